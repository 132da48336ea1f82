package com.quadarix.bobblesdk.torvirel.database;

import androidx.room.RoomDatabase;

import com.quadarix.bobblesdk.torvirel.sdk.BobbleHeadSDK;

public abstract class HeadDB extends RoomDatabase {
    public static HeadDB instance;

    public abstract HeadCharacterDaoImpl getHeadCharacterDao();

    /**
     * Builds the "bobble-head" database once from BobbleHeadSDK.applicationContext on first call;
     * every later call returns that same instance.
     */
    public static HeadDB getInstance() {
        if (instance == null) {
            RoomDatabase.Builder databaseBuilder = a2.f_2.c(BobbleHeadSDK.applicationContext, HeadDB.class, "bobble-head");
            databaseBuilder.j = true;
            instance = (HeadDB) databaseBuilder.b();
        }
        return instance;
    }
}
