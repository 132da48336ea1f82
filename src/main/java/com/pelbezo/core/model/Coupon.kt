/*
 * Every field is non-null with no default, and only isActive can change after construction.
 */
package com.pelbezo.core.model

data class Coupon(
    val id: Int,
    val name: String,
    val desc: String,
    val code: String,
    var isActive: Boolean
)
