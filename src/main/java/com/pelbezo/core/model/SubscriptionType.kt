/*
 * Lists subscription tiers, with None used when a name matches no tier.
 */
package com.pelbezo.core.model

enum class SubscriptionType {
    Premium,
    Super,
    Platinum,
    None;

    companion object {
        private val subscriptionValues = values().associateBy(SubscriptionType::name)
        /**
         * The lookup is exact and case-sensitive, so "premium", an unknown name or null all give
         * None.
         */
        fun getByValue(value:String?) = subscriptionValues[value] ?: None
    }

}
