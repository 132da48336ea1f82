/*
 * Data access contract for the DumpEntry event queue: insert entries, read them by fetch mode,
 * count them by mode under a retry limit, switch the mode of given ids, and delete by entity, by
 * id or by retry limit.
 */
package com.quadarix.bobblesdk.content_activity.domain.data;

import com.quadarix.bobblesdk.content_activity.domain.model.DumpEntry;
import com.quadarix.bobblesdk.content_activity.domain.model.FetchMode;

import java.util.ArrayList;
import java.util.List;

public interface DumpEntryDao {
    void deleteDumpEntries(List<DumpEntry> entries);

    void deleteByIds(ArrayList<Integer> ids);

    void deleteOld(int maxRetries);

    int countByType(FetchMode fetchMode, int maxRetryCount);

    ArrayList<DumpEntry> getIdsByType(FetchMode fetchMode);

    void insertDumpEntries(List<DumpEntry> entries);

    void updateEventTypes(ArrayList<Integer> ids, FetchMode firstMode, FetchMode secondMode);
}
