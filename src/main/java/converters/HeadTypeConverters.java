package converters;

import com.quadarix.bobblesdk.core.model.HeadSource;
import com.quadarix.bobblesdk.torvirel.model.db.SyncStatus;

/**
 * Room type converters of the head tables: enums are stored by name (HeadSource, SyncStatus).
 */
public class HeadTypeConverters {

    public static String fromHeadSource(HeadSource headSource) {
        return headSource.name();
    }

    public static HeadSource toHeadSource(String value) {
        return HeadSource.valueOf(value);
    }

    public static String fromSyncStatus(SyncStatus syncStatus) {
        return syncStatus.name();
    }

    public static SyncStatus toSyncStatus(String value) {
        return SyncStatus.valueOf(value);
    }
}
