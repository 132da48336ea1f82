/*
 * Splits details into sections read from the JSON keys male and female, and either one may be
 * null.
 */
package com.pelbezo.data.api.data.response

import com.google.gson.annotations.SerializedName
import com.pelbezo.core.model.FemaleData
import com.pelbezo.core.model.MaleData

data class VerificationDetails(

	@SerializedName("male")
    val maleData: MaleData? = null,

	@SerializedName("female")
    val femaleData: FemaleData? = null
)
