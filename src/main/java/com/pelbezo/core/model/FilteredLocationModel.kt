/*
 * Bundles possibly-null items, metadata and a code; meta defaults to an all-null
 * FilterLocationMeta rather than null.
 */
package com.pelbezo.core.model

data class FilteredLocationModel(
    val data: List<FilterLocationDataItem?>? = null,
    val meta: FilterLocationMeta? = FilterLocationMeta(),
    val resCode: Int? = null
)
