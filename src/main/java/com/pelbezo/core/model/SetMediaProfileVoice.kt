/*
 * Holds two optional text values, voice and voiceAnswer, each defaulting to null.
 */
package com.pelbezo.core.model

data class SetMediaProfileVoice(

	val voice: String? = null,

	val voiceAnswer: String? = null
)
