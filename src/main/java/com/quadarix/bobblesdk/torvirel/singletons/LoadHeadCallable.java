/*
 * Callable that loads the combined head model for a BobbleHead's character id and passes it
 * through HeadRepository.dropRemoteHeadData. It returns what
 * CharacterSyncUtils.uploadCharacterAndGetShareUrl yields for that model.
 */
package com.quadarix.bobblesdk.torvirel.singletons;

import com.quadarix.bobblesdk.core.model.BobbleHead;
import com.quadarix.bobblesdk.torvirel.database.HeadDB;
import com.quadarix.bobblesdk.torvirel.database.HeadRepository;
import com.quadarix.bobblesdk.torvirel.model.db.CombinedHeadModel;
import com.quadarix.bobblesdk.torvirel.utils.CharacterSyncUtils;

import java.util.concurrent.Callable;

public final class LoadHeadCallable implements Callable<Object> {
    public final BobbleHead bobbleHead;

    public LoadHeadCallable(BobbleHead bobbleHead) {
        this.bobbleHead = bobbleHead;
    }

    @Override
    public final Object call() {
        CombinedHeadModel combinedHeadModelById = HeadRepository
                .dropRemoteHeadData(
                        HeadDB.getInstance().getHeadCharacterDao().getCombinedHeadModelById(bobbleHead.getCharacterId())
                );
        // A null model after the lookup and drop step stops the call with IllegalArgumentException
        // before any upload is attempted.
        if (combinedHeadModelById == null) throw new IllegalArgumentException("Required value was null.".toString());
        return CharacterSyncUtils.uploadCharacterAndGetShareUrl(combinedHeadModelById);
    }
}
