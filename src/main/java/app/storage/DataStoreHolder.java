package app.storage;

import c5.i_2;

import datastore.preferences.d_2;

/**
 * Immutable holder: the dataStore reference is set once here and never reassigned.
 */
public final class DataStoreHolder {
    public final i_2<d_2> dataStore;

    public DataStoreHolder(i_2<d_2> dataStore) {
        this.dataStore = dataStore;
    }
}
