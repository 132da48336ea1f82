/*
 * Bundles video and image MediaItem lists and is Serializable; profileVoice defaults to a
 * default-built ProfileVoice, not null.
 */
package com.pelbezo.core.model

import java.io.Serializable

data class Media(
	val profileVideos: List<MediaItem>? = null,
	val profileImages: List<MediaItem>? = null,
	val profileVoice: ProfileVoice? = ProfileVoice(),
) : Serializable
