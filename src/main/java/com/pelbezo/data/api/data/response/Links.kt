/*
 * Gson model that groups link entries: terms, about and community_safety parse into types from
 * this package, privacy and safety_tips into core.model types, and storage stays a plain string.
 */
package com.pelbezo.data.api.data.response

import com.google.gson.annotations.SerializedName
import com.pelbezo.core.model.Privacy
import com.pelbezo.core.model.SafetyTips

data class Links(
    @SerializedName("terms")
    val terms: Terms? = null,

    @SerializedName("about")
    val about: About? = null,

    @SerializedName("community_safety")
    val community_safety: CommunityGuidelines? = null,

    @SerializedName("privacy")
    val privacy: Privacy? = null,

    @SerializedName("storage")
    val storage: String? = null,

    @SerializedName("safety_tips")
    val safetyTips: SafetyTips? = null
)
