package com.pelbezo.data.api.data.response

import com.google.gson.annotations.SerializedName as AlternateName
import com.pelbezo.core.model.FemaleData
import com.pelbezo.core.model.MaleData

/**
 * Both entries default to null, and either may be absent independently.
 */
data class VerificationDetails(

	@AlternateName("male")
    val maleData: MaleData? = null,

	@AlternateName("female")
    val femaleData: FemaleData? = null
)
