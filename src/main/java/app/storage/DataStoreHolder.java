package app.storage;

import androidx.datastore.core.DataStore;

import androidx.datastore.preferences.core.Preferences;

/**
 * Immutable holder: the dataStore reference is set once here and never reassigned.
 */
public final class DataStoreHolder {
    public final DataStore<Preferences> dataStore;

    public DataStoreHolder(DataStore<Preferences> dataStore) {
        this.dataStore = dataStore;
    }
}
