package com.quadarix.bobblesdk.core.interfaces.logger

import org.json.JSONException
import org.json.JSONObject

/**
 * Writes the fields of one item into the JSON object that stands for it in an event.
 */
interface JSONObjectModifier<T> {
    @Throws(JSONException::class)
    fun populate(item: T, jsonObject: JSONObject)
}
