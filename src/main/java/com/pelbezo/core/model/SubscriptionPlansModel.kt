/*
 * Pairs a possibly null list of subscription items with paging meta and display text; meta
 * defaults to an empty SubscriptionMeta and logo to 0.
 */
package com.pelbezo.core.model

data class SubscriptionPlansModel(
        val data: List<SubscriptionDataItem?>? = null,
        val meta: SubscriptionMeta? = SubscriptionMeta(),
        val resCode: Int? = null,
        val textHeader: String? = null,
        val textSubtitle: String? = null,
        val logo: Int = 0,
)
