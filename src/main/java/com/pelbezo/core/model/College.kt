/*
 * Describes one college; only isSelected is mutable, and it defaults to false.
 */
package com.pelbezo.core.model

data class College(
    val id: String? = null,
    val name: String? = null,
    val university: String? = null,
    val district: String? = null,
    val state: String? = null,
    var isSelected: Boolean = false
)
