/*
 * Pairs a nullable list of College entries with Meta and an integer resCode.
 */
package com.pelbezo.core.model

data class CollegeModel(
    val `data`: List<College>? = null,
    val meta: Meta? = null,
    val resCode: Int? = null
)
