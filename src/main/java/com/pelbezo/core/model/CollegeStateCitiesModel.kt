/*
 * Carries a nullable list of plain strings alongside Meta and resCode.
 */
package com.pelbezo.core.model

data class CollegeStateCitiesModel(
    val `data`: List<String>? = null, val meta: Meta? = null, val resCode: Int? = null
)
