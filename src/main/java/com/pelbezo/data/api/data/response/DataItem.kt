package com.pelbezo.data.api.data.response

import com.google.gson.annotations.SerializedName as AlternateName

/**
 * Every field is optional and defaults to null. The "day" key fills days. amount is Int, while
 * months, days and isPopular stay String, so parse them before arithmetic.
 */
data class DataItem(
    @AlternateName("created_at")
    val createdAt: String? = null,
    @AlternateName("id")
    val id: String? = null,
    @AlternateName("user")
    val user: User? = null,
    @AlternateName("blocked_to")
    val blockedTo: BlockedTo? = null,
    @AlternateName("updated_at")
    val updatedAt: String? = null,
    @AlternateName("note")
    val note: String? = null,
    @AlternateName("amount")
    val amount: Int? = null,
    @AlternateName("months")
    val months: String? = null,
    @AlternateName("day")
    val days: String? = null,
    @AlternateName("is_popular")
    val isPopular: String? = null,
    @AlternateName("name")
    val name: String? = null,
    @AlternateName("description")
    val description: String? = null,
    @AlternateName("android_product")
    val androidProduct: String? = null
)
