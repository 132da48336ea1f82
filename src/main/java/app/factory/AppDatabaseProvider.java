/*
 * Builds the Room database for AppDatabase, stored under the name "room-db", after checking
 * prefUtil for a key. Each call builds a new database object.
 */
package app.factory;

import android.content.Context;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import app.storage.SecurePrefs;
import com.pelbezo.data.room.AppDatabase;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;

public final class AppDatabaseProvider {
    public static AppDatabase provideAppDatabase(ResponseHolder appModule, Context context, SecurePrefs prefUtil) {
        appModule.getClass();
        Intrinsics.checkNotNullParameter(prefUtil, "prefUtil");
        if (!prefUtil.securePrefs.contains("4")) {
            // a random value is drawn while the key is missing; it is not kept
            String.valueOf(Random.Default.nextDouble());
        }
        RoomDatabase.Builder<AppDatabase> builder = Room.databaseBuilder(context, AppDatabase.class, "room-db");
        // If the schema version changes and no migration path is registered, Room drops and
        // recreates the tables, so any stored rows are lost.
        builder.fallbackToDestructiveMigration();
        return builder.build();
    }
}
