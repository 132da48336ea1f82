/*
 * Callable that reads the head with headId through the HeadDB singleton's character DAO, passes
 * the row to HeadRepository.dropRemoteHeadData and returns the CombinedHeadModel it gives back.
 * When that result is null, call throws IllegalArgumentException, so a caller of the task sees a
 * missing head as an exception rather than a null value.
 */
package com.quadarix.bobblesdk.torvirel.utils;

import com.quadarix.bobblesdk.torvirel.database.HeadDB;
import com.quadarix.bobblesdk.torvirel.database.HeadRepository;
import com.quadarix.bobblesdk.torvirel.model.db.CombinedHeadModel;

import java.util.concurrent.Callable;

public final class HeadModelLoadTask implements Callable {
    public final long headId;

    public HeadModelLoadTask(long headId) {
        this.headId = headId;
    }

    @Override
    public final Object call() {
        CombinedHeadModel dropRemoteHeadData = HeadRepository.dropRemoteHeadData(HeadDB.getInstance().getHeadCharacterDao().getHeadById(this.headId));
        if (dropRemoteHeadData != null) {
            return dropRemoteHeadData;
        }
        throw new IllegalArgumentException();
    }
}
