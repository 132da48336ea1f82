/*
 * A Gson model for one address component: a long name, a short name and a list of type strings
 * that starts empty.
 */
package com.pelbezo.data.api.data.response

import com.google.gson.annotations.SerializedName

data class AddressComponents(
    @SerializedName("long_name") var longName: String? = null,
    @SerializedName("short_name") var shortName: String? = null,
    @SerializedName("types") var types: ArrayList<String> = arrayListOf(),
)
