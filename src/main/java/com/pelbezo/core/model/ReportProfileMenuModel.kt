/*
 * Pairs a title with a mutable selection flag, so an entry can be toggled in place.
 */
package com.pelbezo.core.model

data class ReportProfileMenuModel(
    val title: String? = null,
    var isSelected: Boolean = false
)
