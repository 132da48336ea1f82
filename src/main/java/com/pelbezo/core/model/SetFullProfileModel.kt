/*
 * Wraps profile data, meta and a result code; data and meta default to new instances.
 */
package com.pelbezo.core.model

data class SetFullProfileModel(
    val data: ProfileData? = ProfileData(),
    val meta: ProfileMeta? = ProfileMeta(),
    val resCode: Int? = null
)
