/*
 * Holds one plan record as nullable values defaulting to null; amount is an Int, every other field
 * a String.
 */
package com.pelbezo.core.model

data class Plan(
    val amount: Int? = null,
    val androidProduct: String? = null,
    val day: String? = null,
    val description: String? = null,
    val id: String? = null,
    val iosProduct: String? = null,
    val isPopular: String? = null,
    val months: String? = null,
    val name: String? = null,
    val note: String? = null,
)
