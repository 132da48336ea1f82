/*
 * Maps only the JSON key en to a nullable string, and Gson skips any other key.
 */
package com.pelbezo.data.api.data.response

import com.google.gson.annotations.SerializedName

data class CommunityGuidelines(

    @SerializedName("en")
    val en: String? = null

)
