package com.pelbezo.core.model

/**
 * Every field has a default, so SetMediaModel() produces empty nested data and meta objects.
 */
data class SetMediaModel(
    val `data`: SetMediaData? = com.pelbezo.core.model.SetMediaData(),
    val meta: SetMediaMeta? = com.pelbezo.core.model.SetMediaMeta(),
    val resCode: Int? = null
)
