/*
 * Gson-mapped holder for a pop text style's optional "position" object.
 */
package com.quadarix.bobblesdk.poptext.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CustomTextDetails(
    @SerializedName("position")
    val position: Position?
)
