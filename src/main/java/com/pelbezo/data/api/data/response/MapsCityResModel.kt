package com.pelbezo.data.api.data.response

import com.google.gson.annotations.SerializedName

/**
 * A geocoding reply: the matching places and the status. Absent keys leave an empty list.
 */
data class MapsCityResModel(
    @SerializedName("results") var results: ArrayList<Result> = arrayListOf(),
    @SerializedName("status") var status: String? = null
) {
    data class Result(
        @SerializedName("address_components") var addressComponents: ArrayList<AddressComponents> = arrayListOf(),
        @SerializedName("formatted_address") var formattedAddress: String? = null,
        @SerializedName("geometry") var geometry: Geometry? = null,
        @SerializedName("place_id") var placeId: String? = null,
        @SerializedName("types") var types: ArrayList<String> = arrayListOf()
    )
}
