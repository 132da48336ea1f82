package com.quadarix.bobblesdk.poptext.model

import androidx.annotation.Keep
import app.annotation.b_2

@Keep
data class CustomTextDetails(
    @b_2("position")
    val position: Position?
)
