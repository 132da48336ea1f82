/*
 * Wraps College data, Meta and a result code; all three default to null.
 */
package com.pelbezo.core.model

data class SetCollegeModel(
    val data: College? = null,
    val meta: Meta? = null,
    val resCode: Int? = null
)
