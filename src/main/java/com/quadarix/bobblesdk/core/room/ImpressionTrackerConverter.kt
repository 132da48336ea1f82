/*
 * Room converter that stores a list of Tracker objects as one JSON string via the SDK's Gson
 * instance, writing null as an empty string and reading back an empty ArrayList when the guard
 * check passes.
 */
package com.quadarix.bobblesdk.core.room

import androidx.room.TypeConverter
import com.google.gson.reflect.TypeToken
import com.quadarix.bobblesdk.core.BobbleCoreSDK
import com.quadarix.bobblesdk.core.model.Tracker
import com.quadarix.bobblesdk.core.utils.It
import java.util.ArrayList

class ImpressionTrackerConverter {
    @TypeConverter
    fun impressionTrackerToString(tracker: List<Tracker>?): String {
        return tracker?.let {
            BobbleCoreSDK.getGson().toJson(it)
        } ?: ""
    }

    @TypeConverter
    fun stringToImpressionTracker(string: String?): List<Tracker>? {
        if (It.isEmpty(string)) {
            return ArrayList()
        }
        // TypeToken preserves the element type so each JSON entry becomes a Tracker.
        val listOfImpressionTrackerModelType = object : TypeToken<List<Tracker?>?>() {}.type
        return BobbleCoreSDK.getGson().fromJson<List<Tracker>>(string, listOfImpressionTrackerModelType)
    }
}
