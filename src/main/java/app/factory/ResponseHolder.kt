package app.factory

import app.storage.SecurePrefs
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The app-level module: AppDatabaseProvider and DataStoreProvider take it, and AppComponent holds
 * one. Code that has only a Context reaches the prefs through [ResultSource].
 */
class ResponseHolder {

    /** Entry point into the application component for the shared SecurePrefs. */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface ResultSource {
        val payload: SecurePrefs
    }
}
