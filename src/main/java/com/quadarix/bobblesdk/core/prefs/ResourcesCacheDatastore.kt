package com.quadarix.bobblesdk.core.prefs

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringSetPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.quadarix.bobblesdk.core.BobbleCoreSDK
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

object ResourcesCacheDatastore {

    private val Context.dataStore by preferencesDataStore("resource_cache")

    /**
     * Returns the preference key for the group of cached resources.
     */
    fun resourceCacheGroupMapKey(groupKey: String) =
        stringSetPreferencesKey("cache_group_$groupKey")

    /**
     * Add a path to any file or resource to a group of cached resources.
     */
    suspend fun addPathToCacheGroup(groupKey: String, path: String) {
        // Skips the write when the path is already stored; the check inside edit still guards
        // against an add landing between the two.
        if (getCachePathMap(groupKey).contains(path)) {
            return
        }

        BobbleCoreSDK.applicationContext.dataStore.edit { preferences ->
            val key = resourceCacheGroupMapKey(groupKey)
            preferences[key].orEmpty().let { groupSet ->
                if (!groupSet.contains(path)) {
                    // Stores a new copy with the path added rather than changing the read set.
                    preferences[key] = groupSet.toMutableSet().apply {
                        add(path)
                    }
                }
            }
        }
    }

    /**
     * Get the set of paths stored in a group of cached resources.
     */
    suspend fun getCachePathMap(key: String): Set<String> {
        val dataFlow = BobbleCoreSDK.applicationContext.dataStore.data
            .map { prefs -> prefs[resourceCacheGroupMapKey(key)] }
            .map { stringList -> stringList.orEmpty() }
        // A read failure yields an empty set instead of throwing, so a caller adding a path goes
        // on to the edit.
        return dataFlow.catch { emit(emptySet()) }.first()
    }
}
