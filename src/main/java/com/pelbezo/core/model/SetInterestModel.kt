/*
 * Wraps interest data, meta and a result code; data and meta default to new instances.
 */
package com.pelbezo.core.model

data class SetInterestModel(
    val data: SetInterestsData? = SetInterestsData(),
    val meta: SetInterestsMeta? = SetInterestsMeta(),
    val resCode: Int? = null
)
