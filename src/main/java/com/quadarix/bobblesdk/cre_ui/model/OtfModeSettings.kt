/*
 * Combines a set of content-type strings with PaginationDetails, and UiSettings also uses it for
 * search mode.
 */
package com.quadarix.bobblesdk.cre_ui.model

data class OtfModeSettings(val contentTypes: Set<String>, val paginationDetails: PaginationDetails)
