/*
 * Pairs a trending keyword with a source string, and both values are required.
 */
package com.quadarix.bobblesdk.cre_ui.model

data class SearchTrend(val keyword: String, val source: String)
