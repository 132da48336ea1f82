package com.pelbezo.core.model

/**
 * flags and media default to empty objects rather than null, but profilePhoto defaults to null.
 */
data class SetMediaData(
    val profilePhoto: String? = null,
    val flags: SetMediaFlags? = com.pelbezo.core.model.SetMediaFlags(),
    val media: SetMediaMedia? = com.pelbezo.core.model.SetMediaMedia()
)
