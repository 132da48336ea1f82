/*
 * Wraps another preferences DataStore, handing reads and all other members straight to it. Each
 * update's result is cast to MutablePreferences and frozen before the wrapped store receives it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package datastore.preferences

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow

class PreferenceDataStore(
    private val delegate: DataStore<Preferences>
) : DataStore<Preferences> by delegate {

    override val data: Flow<Preferences>
        get() = delegate.data

    override suspend fun updateData(transform: suspend (t: Preferences) -> Preferences): Preferences {
        // If the transform returns something that is not a MutablePreferences, the cast throws
        // ClassCastException and the update fails.
        return delegate.updateData(
            transform = { input ->
                val output = transform(input) as MutablePreferences
                output.freeze()
                output
            }
        )
    }
}
