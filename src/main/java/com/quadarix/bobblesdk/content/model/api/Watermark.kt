/*
 * Watermark placement and image url; valid() needs positive width, x and y and a non-empty url.
 */
package com.quadarix.bobblesdk.content.model.api

data class Watermark(
    val width: Float,
    val x: Float,
    val y: Float,
    val url: String?,
    val fallbackResource: Int?
) {
    fun valid(): Boolean {
        return width>0f&&x>0f&&y>0f&&url?.isNotEmpty()==true
    }
}
