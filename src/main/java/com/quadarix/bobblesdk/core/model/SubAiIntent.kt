/*
 * One intent detail: optional category and subcategory, brand and item lists, and a confidence.
 */
package com.quadarix.bobblesdk.core.model

data class SubAiIntent(
    val category: String?,
    val subCategory: String?,
    val brands: List<String>,
    val items: List<String>,
    val confidence: Float
)
