/*
 * Describes one wig asset entry: accessories, anchors and file location.
 */
package com.quadarix.bobblesdk.content_core.model.wig

import com.squareup.moshi.JsonClass
import com.quadarix.bobblesdk.content_core.model.commondata.Accessories
import com.quadarix.bobblesdk.content_core.model.commondata.Anchors

@JsonClass(generateAdapter = true)
data class WigInfo(
    val accessories: Accessories?,
    val anchors: Anchors?,
    val filename: String?,
    val type: String?,
    val url: String?,
    var overrideAlpha: Boolean?,
    var assetPath: String?
)
