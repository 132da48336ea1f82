package com.pelbezo.core.model

/*------------------------------------ V E R I F I C T I O N ---------------------------------------*/
data class VerifactionDetailsModel (
    val data: VerifactionData? = VerifactionData(),
    val meta: VerifactionMeta? = VerifactionMeta(),
    val resCode: Int? = null
)
