/*
 * Wraps a paged list of LocationDataItem entries, held in xLanguage, together with an optional
 * currentLocal string.
 */
package com.pelbezo.core.model

import java.io.Serializable

data class LocationModel(
	val xLanguage: LocationResModel,
	val currentLocal: String? = null
) {
    data class LocationResModel(
        val data: List<LocationDataItem>? = null,
        val meta: LanguageMeta? = LanguageMeta()
    )
    /**
     * Paging counts, each nullable; meta defaults to an instance with all three null.
     */
    data class LanguageMeta(
        val offSet: Int? = null,
        val limit: Int? = null,
        val total: Int? = null,
    )
    /**
     * Only this nested class is Serializable; most fields are var, so items can change in place,
     * and flag starts false.
     */
    data class LocationDataItem(
        var name: String?,
        val id: String?,
        var flag: Boolean =false,
        var is_active: String? =null,
        var isCityClickable: Boolean? =null,
        var locale: String? = null,
        var city: String? = null,
        var state: String? = null,
    ) : Serializable
}
