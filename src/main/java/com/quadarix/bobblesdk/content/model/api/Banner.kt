/*
 * Optional banner size and image URL, and every field defaults to null when it is absent.
 */
package com.quadarix.bobblesdk.content.model.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Banner(
    var height: Int? = null,
    var width: Int? = null,
    var jpg: FixedWidth.FixedWidthUrl? = null
)
