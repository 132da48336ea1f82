/*
 * Bundles data, meta and a nullable resCode; data and meta default to fresh instances, not null.
 */
package com.pelbezo.core.model

import java.io.Serializable

data class GetViewProfileModel(
    val data: GetViewProfileData? = GetViewProfileData(),
    val meta: GetViewProfileMeta? = GetViewProfileMeta(),
    val resCode: Int? = null
) : Serializable
