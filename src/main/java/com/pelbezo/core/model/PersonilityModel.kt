/*
 * Bundles a PersonilityDataItem list, a resCode and meta, where meta defaults to an empty
 * PersonilityMeta.
 */
package com.pelbezo.core.model

data class PersonilityModel(
    val data: List<PersonilityDataItem>? = null,
    val meta: PersonilityMeta? = PersonilityMeta(),
    val resCode: Int? = null,


)
