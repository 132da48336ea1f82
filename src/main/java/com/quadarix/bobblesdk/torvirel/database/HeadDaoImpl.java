package com.quadarix.bobblesdk.torvirel.database;

import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;

import com.quadarix.bobblesdk.torvirel.model.db.HeadData;

import converter.HeadConverters;

import java.util.ArrayList;

/**
 * The head DAO as its adapters and combined-head queries see it: the database it runs on and the
 * batched head data load (HeadCharacterDaoImpl.loadHeadDataMap).
 */
public abstract class HeadDaoImpl extends HeadRepository {
    public RoomDatabase roomDatabase;

    public final HeadConverters converters = new HeadConverters();

    public abstract void fetchHeadData(LongSparseArray<ArrayList<HeadData>> headDataMap);
}
