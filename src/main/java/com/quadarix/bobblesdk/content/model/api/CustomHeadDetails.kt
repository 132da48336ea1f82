/*
 * Describes a custom head: its original size, position, mask colour maps, and chosen expression,
 * wig and accessory ids. Moshi reads it from JSON, and it can feed its values into a cache key.
 */
package com.quadarix.bobblesdk.content.model.api

import com.squareup.moshi.JsonClass
import com.quadarix.bobblesdk.content.moshi.LinkedHashMapAnnotation
import com.quadarix.bobblesdk.content_core.cache.CacheGenerator
import com.quadarix.bobblesdk.content_core.cache.Cacheable
import java.util.LinkedHashMap

/**
 * The copy constructor below creates a new CustomHeadPosition but shares the colour maps and the
 * accessoryIds list by reference, so changing a map through one object changes it for both.
 */
@JsonClass(generateAdapter = true)
data class CustomHeadDetails(
    var originalHeight: Int,
    var originalWidth: Int,
    val headType: Int? = null,
    val position: CustomHeadPosition,
    @LinkedHashMapAnnotation
    val maskImageReplacementColors: LinkedHashMap<String, String>? = null,
    @LinkedHashMapAnnotation
    var maskImageTemplateColors: LinkedHashMap<String, String>? = null,
    val maskImageTemplateColorReplacementThresholdPercentage: Int = 15,
    val expressionId: Int?,
    val wigId: Int?,
    val accessoryIds: List<Int>? = null
) : Cacheable {
    // Copies with a new position instance; the threshold falls back to its default.
    constructor(copy: CustomHeadDetails) : this(
        copy.originalHeight,
        copy.originalWidth,
        copy.headType,
        CustomHeadPosition(copy.position),
        copy.maskImageReplacementColors,
        copy.maskImageTemplateColors,
        expressionId = copy.expressionId,
        wigId = copy.wigId,
        accessoryIds = copy.accessoryIds,
    )

    /**
     * Feeds the fields into source one by one in a fixed order. position is passed whole, and
     * accessoryIds goes through the integer-list variant.
     */
    override fun generateCacheKey(source: CacheGenerator) {
        source.process(originalHeight)
        source.process(originalWidth)
        source.process(headType)
        source.process(position)
        source.process(maskImageReplacementColors)
        source.process(maskImageTemplateColors)
        source.processIntegerList(accessoryIds)
        source.process(wigId)
        source.process(expressionId)
    }
}
