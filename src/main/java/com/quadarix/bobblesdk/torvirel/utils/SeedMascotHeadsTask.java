/*
 * Seeds mascot heads only once. When the is_mascot_head_seeded preference is not yet true, it
 * reads a raw resource, parses it with Gson into a MascotHeadApiResponse, hands the result to
 * MascotHeadUpdater.saveMascots and then sets the flag. The call always returns Unit, whether or
 * not seeding ran.
 */
package com.quadarix.bobblesdk.torvirel.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pelbezo.R;
import com.quadarix.bobblesdk.core.BobbleCoreSDK;
import com.quadarix.bobblesdk.core.config.BobbleHeadConfig;
import com.quadarix.bobblesdk.core.utils.FileUtil;
import com.quadarix.bobblesdk.torvirel.api.MascotHeadUpdater;
import com.quadarix.bobblesdk.torvirel.model.api.MascotHeadApiResponse;
import com.quadarix.bobblesdk.torvirel.prefrences.HeadPreferences;

import kotlin.Unit;

import java.util.concurrent.Callable;

public final class SeedMascotHeadsTask implements Callable {
    @Override
    public final Object call() {
        if (!HeadPreferences.preferences.getBoolean("is_mascot_head_seeded", false)) {
            // The bundled seeded_mascots resource is the default; a non-null seededMascotHeads id
            // in the head config replaces it.
            int seededFile = R.raw.seeded_mascots;
            BobbleHeadConfig headConfig = BobbleCoreSDK.INSTANCE.getConfig().getHeadConfig();
            if (headConfig != null) {
                Integer seededMascotHeads = headConfig.getSeededMascotHeads();
                if (seededMascotHeads != null) {
                    seededFile = seededMascotHeads.intValue();
                }
            }
            String rawFileContents = FileUtil.getRawFileContents(seededFile);
            Object fromJson = new Gson().fromJson(rawFileContents, TypeToken.get(MascotHeadApiResponse.class).getType());
            MascotHeadUpdater.saveMascots((MascotHeadApiResponse) fromJson);
            // Set only after saveMascots returns, so an exception while reading, parsing or saving
            // leaves the flag false and the next run tries again.
            HeadPreferences.editor.putBoolean("is_mascot_head_seeded", true).apply();
        }
        return Unit.INSTANCE;
    }
}
