/*
 * Mutable holder of optional event metadata for a content item; every field defaults to null or
 * false, so callers fill in only what they know.
 */
package com.quadarix.bobblesdk.content.model.db

import com.quadarix.bobblesdk.content.model.pojo.CacheStatus

/**
 * As a data class, equality, hashCode and copy() cover all eleven properties; cacheStatus carries
 * the CacheStatus annotation.
 */
data class ContentEventParams(
    var headId: String? = null,
    var headSource: String? = null,
    var headRelation: String? = null,
    var headGender: String? = null,
    var headType: Int? = null,
    var headAgeRange: String? = null,
    var mascotId: Int? = null,
    var isTranslated: Boolean = false,
    var translationLocale: String? = null,
    var otfText: String? = null,
    @CacheStatus var cacheStatus: String? = null,
)
