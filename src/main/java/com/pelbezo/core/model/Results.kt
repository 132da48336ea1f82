/*
 * Mutable holder for one address result; both list fields default to empty lists.
 */
package com.pelbezo.core.model

data class Results(
    var addressComponents: List<AddressComponents> = mutableListOf(),
    var formattedAddress: String? = null,
    var placeId: String? = null,
    var types: List<String> = mutableListOf()
)
