package com.pelbezo.core.model

/**
 * Bundles data, meta and resCode; data and meta default to empty instances, not null.
 */
data class SubscriptionDetailModel(
    val data: SubscriptionDetailData? = SubscriptionDetailData(),
    val meta: SubscriptionDetailMeta? = SubscriptionDetailMeta(),
    val resCode: Int? = null
)
