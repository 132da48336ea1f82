package com.pelbezo.data.api.data.response

import app.annotation.AlternateName

/**
 * Both entries default to null, and either may be absent independently.
 */
data class VerificationDetails(

	@AlternateName("male")
    val maleData: MaleData? = null,

	@AlternateName("female")
    val femaleData: FemaleData? = null
)
