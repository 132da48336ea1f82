/*
 * Wraps a set of content-type strings, so any duplicate types collapse into one.
 */
package com.quadarix.bobblesdk.cre_ui.model

data class CategoryModeSettings(val contentTypes: Set<String>)
