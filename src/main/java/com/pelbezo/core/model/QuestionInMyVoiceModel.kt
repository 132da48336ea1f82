/*
 * Pairs optional question text with a selection flag that defaults to false.
 */
package com.pelbezo.core.model

data class QuestionInMyVoiceModel(
    val question: String? = null,
    val isSelected: Boolean = false
)
