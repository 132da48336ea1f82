/*
 * Declares the Room database that holds head characters and their head data. It hands out one
 * process-wide instance, and every caller shares that instance's DAO through several alias
 * getters.
 */
package com.quadarix.bobblesdk.torvirel.database;

import androidx.room.RoomDatabase;

import com.quadarix.bobblesdk.torvirel.sdk.BobbleHeadSDK;

public abstract class HeadDB extends RoomDatabase {
    public static HeadDB instance;

    public abstract HeadCharacterDaoImpl getHeadCharacterDao();

    /**
     * Builds the instance lazily under the class lock, and every later call returns the same
     * object. BobbleHeadSDK.applicationContext must already be set before the first call.
     */
    public static synchronized HeadDB getInstance() {
        if (instance == null) {
            RoomDatabase.Builder databaseBuilder = androidx.room.Room.databaseBuilder(BobbleHeadSDK.applicationContext, HeadDB.class, "bobble-head");
            // Lets DAO calls run on the UI thread without Room throwing.
            databaseBuilder.allowMainThreadQueries();
            instance = (HeadDB) databaseBuilder.build();
        }
        return instance;
    }

    /** The DAO under the names the SDK's Kotlin callers use. */
    public HeadCharacterDaoImpl headCharacterDao() {
        return getHeadCharacterDao();
    }

    public HeadCharacterDaoImpl headRepository() {
        return getHeadCharacterDao();
    }

    public HeadCharacterDaoImpl headDao() {
        return getHeadCharacterDao();
    }
}
