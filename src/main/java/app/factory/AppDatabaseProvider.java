package app.factory;

import android.content.Context;
import app.di.Provider;
import app.storage.SecurePrefs;
import com.pelbezo.data.room.AppDatabase;
import kotlin.jvm.internal.Intrinsics;

public final class AppDatabaseProvider implements Provider {
    /**
     * Builds the "room-db" Room database; a null appModule or prefUtil throws before the builder
     * is created.
     */
    public static AppDatabase provideAppDatabase(ResponseHolder appModule, Context context, SecurePrefs prefUtil) {
        appModule.getClass();
        Intrinsics.checkNotNullParameter(prefUtil, "prefUtil");
        if (!prefUtil.preferences.contains("4")) {
            // a random value is drawn while the key is missing; it is not kept
            uu.c_2.a.getClass();
            String.valueOf(uu.c_2.b.e().nextDouble());
        }
        androidx.room.z_2.a_2 builder = a2.f_2.c(context, AppDatabase.class, "room-db");
        builder.l = false;
        builder.m = true;
        return (AppDatabase) builder.b();
    }
}
