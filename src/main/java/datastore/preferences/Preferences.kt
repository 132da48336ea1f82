/*
 * Adds an edit extension that lets callers change mutable preferences inside one updateData call.
 */
package datastore.preferences

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

suspend fun DataStore<Preferences>.edit(
    transform: suspend (MutablePreferences) -> Unit
): Preferences {

    return updateData { t: Preferences ->
        val mutablePreferences = t.toMutablePreferences()
        transform(mutablePreferences)
        // Returning the edited preferences makes every change the transform made become the
        // update's result.
        mutablePreferences
    }
}
