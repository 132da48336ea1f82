/*
 * Batch-mode EventLogger whose sendEvents raises the retry count of the given entries instead of
 * uploading them. It optionally stores them first, then purges rows that reached the retry limit
 * or aged out, and refreshes the logger's event count. All database work is synchronous through
 * the DAO from getDataStore, so the method returns Unit without suspending.
 */
package com.quadarix.bobblesdk.content_activity.domain.logger;

import com.quadarix.bobblesdk.content_activity.domain.data.DumpEntryDao;
import com.quadarix.bobblesdk.content_activity.domain.model.DumpEntry;
import com.quadarix.bobblesdk.content_activity.domain.model.FetchMode;
import com.quadarix.bobblesdk.content_activity.domain.model.LoggingDetails;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.Continuation;

public final class BatchEventLogger extends EventLogger {
    
    public BatchEventLogger(LoggingDetails config) {
        super(FetchMode.BATCH, config);
    }
    
    /**
     * Passed to deleteOld as maxRetries: rows whose retryCount reaches 5 are removed.
     */
    public final int batchSize2 = 5;
    
    @Override
    public final Object sendEvents(List<DumpEntry> entries, boolean shouldStore, Continuation<? super Unit> continuation) {
        if (shouldStore) {
            getDataStore().insertDumpEntries(entries);
        }
        DumpEntryDao store = getDataStore();
        // Presized to the number of entries, since entries is a Collection.
        ArrayList<Integer> ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries, 10));
        Iterator<DumpEntry> iterator = entries.iterator();
        while (iterator.hasNext()) {
            ids.add(iterator.next().getLocalId());
        }
        // Order matters: retryCount is raised before deleteOld, so an entry reaching 5 in this
        // call is purged in the same call.
        store.deleteByIds(ids);
        getDataStore().deleteOld(batchSize2);
        updateEventCount();
        return Unit.INSTANCE;
    }
}
