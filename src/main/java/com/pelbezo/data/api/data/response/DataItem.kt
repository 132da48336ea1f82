/*
 * Gson model for list entries that carry timestamps, a User, a BlockedTo block and pricing fields;
 * keys missing from a payload leave fields null.
 */
package com.pelbezo.data.api.data.response

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "day" maps to days; months, days and isPopular stay strings, while amount is parsed
 * as an Int.
 */
data class DataItem(
    @SerializedName("created_at")
    val createdAt: String? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("user")
    val user: User? = null,
    @SerializedName("blocked_to")
    val blockedTo: BlockedTo? = null,
    @SerializedName("updated_at")
    val updatedAt: String? = null,
    @SerializedName("note")
    val note: String? = null,
    @SerializedName("amount")
    val amount: Int? = null,
    @SerializedName("months")
    val months: String? = null,
    @SerializedName("day")
    val days: String? = null,
    @SerializedName("is_popular")
    val isPopular: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("android_product")
    val androidProduct: String? = null
)
