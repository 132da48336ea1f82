/*
 * Pairs a voice value with its voiceAnswer; both are optional and default to null.
 */
package com.pelbezo.core.model

import java.io.Serializable

data class ProfileVoice(
    val voice: String? = null,
    val voiceAnswer: String? = null
) : Serializable {
    override fun toString(): String {
        return "ProfileVoice(voice=$voice, voiceAnswer=$voiceAnswer)"
    }
}
