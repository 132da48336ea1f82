/*
 * Room type converters that store Date values as epoch-millisecond Longs, and String maps and
 * String lists as JSON text built with the SDK's shared Gson instance. Each writer pairs with a
 * reader: a null collection is written as an empty string, and the reader returns a fresh empty
 * collection when its guard check passes instead of parsing.
 */
package com.quadarix.bobblesdk.core.room

import androidx.room.TypeConverter
import com.google.gson.reflect.TypeToken
import com.quadarix.bobblesdk.core.BobbleCoreSDK
import com.quadarix.bobblesdk.core.utils.It
import java.util.ArrayList
import java.util.Date
import java.util.HashMap

class GeneralConverters {
    @TypeConverter
    fun fromTimestamp(value: Long?): Date? {
        return if (value != null) Date(value) else null
    }

    @TypeConverter
    fun dateToTimestamp(date: Date?): Long? {
        return date?.time
    }

    @TypeConverter
    fun hashMapToString(hashMap: HashMap<String, String>?): String {
        return hashMap?.let {
            BobbleCoreSDK.getGson().toJson(it)
        } ?: ""
    }

    @TypeConverter
    fun listOfStringToString(list: List<String>?): String {
        return list?.let {
            BobbleCoreSDK.getGson().toJson(it)
        } ?: ""
    }

    @TypeConverter
    fun stringToHashMap(string: String?): HashMap<String, String> {
        if (It.isEmpty(string)) {
            return hashMapOf()
        }
        // The anonymous TypeToken subclass keeps the generic arguments that erasure would drop, so
        // Gson builds a HashMap<String, String>.
        val stringStringMapType = object : TypeToken<HashMap<String, String>>() {}.type
        return BobbleCoreSDK.getGson().fromJson<HashMap<String, String>>(string, stringStringMapType)
    }

    @TypeConverter
    fun stringToListOfString(string: String?): List<String> {
        if (It.isEmpty(string)) {
            return ArrayList()
        }
        val stringToListType = object : TypeToken<List<String>>() {}.type
        return BobbleCoreSDK.getGson().fromJson<List<String>>(string, stringToListType)
    }
}
