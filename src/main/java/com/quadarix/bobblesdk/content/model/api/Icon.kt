/*
 * Holds an icon's optional height, width and png URL, all defaulting to null.
 */
package com.quadarix.bobblesdk.content.model.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Icon(
    var height: Int? = null,
    var width: Int? = null,
    var png: FixedWidth.FixedWidthUrl? = null
)
