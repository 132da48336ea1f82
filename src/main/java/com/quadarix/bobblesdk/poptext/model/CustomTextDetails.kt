package com.quadarix.bobblesdk.poptext.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class CustomTextDetails(
    @b_2("position")
    val position: Position?
)
