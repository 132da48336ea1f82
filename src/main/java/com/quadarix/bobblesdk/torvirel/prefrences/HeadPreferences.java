/*
 * Stores head choices in the "head_creation" SharedPreferences: the last selected head, a default
 * head id per gender and a default head type. Writes go through one shared editor with apply, and
 * a changed head id is pushed to HeadChangeNotifier; a changed default also starts a background
 * model load for that head.
 */
package com.quadarix.bobblesdk.torvirel.prefrences;

import android.content.SharedPreferences;

import com.quadarix.bobblesdk.core.BobbleCoreSDK;
import com.quadarix.bobblesdk.core.config.BobbleHeadConfig;
import com.quadarix.bobblesdk.core.enums.Gender;
import com.quadarix.bobblesdk.core.executor.BobbleSchedulers;
import com.quadarix.bobblesdk.torvirel.listenable.HeadChangeNotifier;
import com.quadarix.bobblesdk.torvirel.sdk.BobbleHeadSDK;
import com.quadarix.bobblesdk.torvirel.utils.HeadModelLoadTask;

public final class HeadPreferences {

    public static final SharedPreferences preferences;
    public static final SharedPreferences.Editor editor;

    static {
        // Runs on first use of the class, so the SDK's application context must already be set;
        // mode 0 is private.
        SharedPreferences sharedPreferences = BobbleHeadSDK.INSTANCE.getApplicationContext().getSharedPreferences("head_creation", 0);
        preferences = sharedPreferences;
        SharedPreferences.Editor edit = sharedPreferences.edit();
        editor = edit;
    }


    public static final long getDefaultHeadId(Gender gender) {
        // The key is suffixed with the enum name, e.g. UNISEX reads
        // "default_head_character_id_UNISEX"; -1 means none stored.
        return preferences.getLong("default_head_character_id_" + gender.name(), -1);
    }

    public static final void saveLastSelectedHead(long headId) {
        // Passing the stored id writes and notifies nothing; with nothing stored, any id but -1 is
        // saved.
        if (getLastSelectedHead() != headId) {
            SharedPreferences.Editor prefEditor = editor;
            prefEditor.putLong("last_selected_head", headId);
            prefEditor.apply();
            // No gender is attached to a last-selected change.
            HeadChangeNotifier.notifyHeadChanged((Gender) null, headId);
        }
    }

    public static final void saveDefaultHeadId(Gender gender, long headId) {
        // Read before the write so the change check compares against the old value.
        long defaultHeadId = getDefaultHeadId(gender);
        SharedPreferences.Editor prefEditor = editor;
        prefEditor.putLong("default_head_character_id_" + gender.name(), headId);
        prefEditor.apply();
        if (headId != defaultHeadId) {
            HeadChangeNotifier.notifyHeadChanged(gender, headId);
            // Runs HeadModelLoadTask on the io scheduler and ignores its result; errors go to
            // RxJava's missing-error handler.
            new io.reactivex.internal.operators.single.SingleFromCallable<>(new HeadModelLoadTask(headId)).subscribeOn(BobbleSchedulers.io()).subscribe(io.reactivex.internal.functions.Functions.emptyConsumer(), io.reactivex.internal.functions.Functions.ON_ERROR_MISSING);
        }
    }

    public static int getDefaultHeadType() {
        int i;
        BobbleHeadConfig headConfig = BobbleCoreSDK.INSTANCE.getConfig().getHeadConfig();
        if (headConfig == null) {
            // Fallback when no head config exists; a stored "default_head_type" still wins over
            // either source.
            i = 2101;
        } else {
            i = headConfig.getDefaultBobbleHeadType();
        }
        return preferences.getInt("default_head_type", i);
    }

    public static final long getLastSelectedHead() {
        return preferences.getLong("last_selected_head", -1);
    }

    public static SharedPreferences getPreferences() {
        return preferences;
    }

    public static SharedPreferences.Editor getEditor() {
        return editor;
    }

    public static long getDefaultUnisexHeadId() {
        return getDefaultHeadId(Gender.UNISEX);
    }

    public static void setDefaultHeadId(Gender gender, long headId) {
        saveDefaultHeadId(gender, headId);
    }

    public static void setDefaultUnisexHeadId(long headId) {
        saveDefaultHeadId(Gender.UNISEX, headId);
    }
}
