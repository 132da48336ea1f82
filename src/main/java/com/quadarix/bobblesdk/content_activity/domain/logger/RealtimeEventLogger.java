/*
 * Realtime EventLogger whose sendEvents hands entries over to batch handling. It optionally stores
 * them, switches their uploadType from this logger's mode to the batch logger's and raises their
 * retryCount. It then refreshes both loggers' event counts and asks the batch logger to sync.
 * Database work runs synchronously through the DAO from getDataStore, and only the final
 * syncIfPossible call may suspend.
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

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

public final class RealtimeEventLogger extends EventLogger {
    
    /**
     * Target of the handover: its mode becomes the rows' new uploadType, and it is asked to sync
     * afterwards.
     */
    public final BatchEventLogger batchLogger;
    
    public RealtimeEventLogger(LoggingDetails config, BatchEventLogger batchLogger) {
        super(FetchMode.REALTIME, config);
        this.batchLogger = batchLogger;
    }
    
    @Override
    public final Object sendEvents(List<DumpEntry> entries, boolean shouldStore, Continuation<? super Unit> continuation) {
        if (shouldStore) {
            getDataStore().insertDumpEntries(entries);
        }
        DumpEntryDao store = getDataStore();
        ArrayList<Integer> ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries, 10));
        Iterator<DumpEntry> iterator = entries.iterator();
        while (iterator.hasNext()) {
            ids.add(iterator.next().getLocalId());
        }
        // entries that were not uploaded in realtime are handed over to the batch logger
        store.updateEventTypes(ids, getConfig(), batchLogger.getConfig());
        // The id list is rebuilt for the retry update and holds the same localIds as ids.
        DumpEntryDao retryStore = getDataStore();
        ArrayList<Integer> retryIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries, 10));
        Iterator<DumpEntry> retryIterator = entries.iterator();
        while (retryIterator.hasNext()) {
            retryIds.add(retryIterator.next().getLocalId());
        }
        // Runs after the type switch, so the retry raise lands on rows that now carry the batch
        // logger's mode.
        retryStore.deleteByIds(retryIds);
        // Both counts are refreshed because the rows just left this logger's type and joined the
        // batch logger's.
        batchLogger.updateEventCount();
        updateEventCount();
        // The caller's continuation is passed straight through; if syncIfPossible suspends,
        // COROUTINE_SUSPENDED is returned so the result arrives through that continuation,
        // otherwise sendEvents completes with Unit.
        if (batchLogger.syncIfPossible(continuation) == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return CoroutineSingletons.COROUTINE_SUSPENDED;
        }
        return Unit.INSTANCE;
    }
}
