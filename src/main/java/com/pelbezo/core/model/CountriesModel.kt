/*
 * Wraps a nullable item list, and each nested item needs three nullable strings with no defaults.
 */
package com.pelbezo.core.model

data class CountriesModel(
    val xLanguage: List<DataItem>?
) {
    data class DataItem(
        val name: String?,
        val code: String?,
        val phonecode: String?
    )
}
