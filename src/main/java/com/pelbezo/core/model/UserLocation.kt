/*
 * Describes a location by id, name, city, state, country and postal code; every field is a mutable
 * var defaulting to null, so callers can fill it in after construction.
 */
package com.pelbezo.core.model

data class UserLocation(

    var locationId: String? = null,

    var locationName: String? = null,

    var city: String? = null,

    var state: String? = null,

    var country: String? = null,

    var postalCode: String? = null

)
