/*
 * Holds one selectable option: a mutable selected flag, its text and an integer icon.
 */
package com.pelbezo.core.model

data class GenderSelection(
    var isSelected: Boolean = false,
    val text: String = "",
    val icon: Int,
)
