/*
 * Person record with name, photo, location, id and age, all nullable.
 */
package com.pelbezo.core.model

data class BlockedTo(
    val fullName: String?=null,
    val profilePhoto: String?=null,
    val location: LocationModel.LocationDataItem?=null,
    val id: String?=null,
    val age: Int? =null
)
