/*
 * Bundles the mode settings. searchModeSettings defaults to the same otfModeSettings instance, and
 * seededCategoryJson is nullable but defaults to zero.
 */
package com.quadarix.bobblesdk.cre_ui.model

data class UiSettings(
    val otfModeSettings: OtfModeSettings,
    val categoryModeSettings: CategoryModeSettings,
    val searchModeSettings: OtfModeSettings = otfModeSettings,
    val seededCategoryJson: Int? = 0,
    val searchPlacementLocation: String
)
