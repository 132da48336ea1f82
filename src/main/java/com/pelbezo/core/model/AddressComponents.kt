/*
 * Describes one address part by long and short names, which default to null, and type labels,
 * which start as an empty list.
 */
package com.pelbezo.core.model

data class AddressComponents(
    var longName: String? = null,
    var shortName: String? = null,
    var types: List<String> = arrayListOf()
)
