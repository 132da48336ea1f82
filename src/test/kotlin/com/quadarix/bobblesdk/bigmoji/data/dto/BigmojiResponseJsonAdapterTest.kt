/*
 * Reads and writes BigmojiResponse with a Moshi instance that has no adapter factories added, so
 * it relies on generated adapters being found for the classes.
 */
package com.quadarix.bobblesdk.bigmoji.data.dto

import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class BigmojiResponseJsonAdapterTest {
    private val adapter = Moshi.Builder().build().adapter(BigmojiResponse::class.java)

    @Test
    fun moshiFindsTheGeneratedAdaptersAndReadsNestedLists() {
        // "extra" is not a field of the model and "top" is an integer where a float is expected;
        // parsing must skip the first and widen the second.
        val json = """{"images":[{"emojis":["x"],"imageId":7,"url":"u","extra":1}],
            "watermarks":[{"emojis":[],"placements":[{"left":0.5,"top":1,"url":"w","width":2}]}]}"""
        val response = adapter.fromJson(json)!!
        assertEquals(7, response.images!![0].imageId)
        assertEquals(0.5f, response.watermarks!![0].placements!![0].left)
        // A list missing from the JSON is read as null.
        assertNull(response.sounds)
        assertEquals(response, adapter.fromJson(adapter.toJson(response)))
    }
}
