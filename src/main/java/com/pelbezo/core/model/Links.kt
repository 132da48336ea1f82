/*
 * Groups optional link entries, each null by default, with storage held as a plain string.
 */
package com.pelbezo.core.model

data class Links(
    val terms: Terms? = null,
    val about: About? = null,
    val privacy: Privacy? = null,
    val community_safety: CommnityGuidelines? = null,
    val storage: String? = null,
    val safetyTips: SafetyTips? = null
)
