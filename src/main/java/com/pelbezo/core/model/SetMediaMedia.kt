package com.pelbezo.core.model

/**
 * The two lists default to null rather than empty, while profileVoice defaults to an empty object.
 */
data class SetMediaMedia(
    val profileVideos: List<SetMediaVideo>? = null,
    val profileImages: List<SetMediaImage>? = null,
    val profileVoice: SetMediaProfileVoice? = com.pelbezo.core.model.SetMediaProfileVoice()
)
