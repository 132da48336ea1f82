/*
 * Pairs an intent type and its confidence with SubAiIntent detail entries.
 */
package com.quadarix.bobblesdk.core.model

data class AiIntent(
    var type: String,
    var details: List<SubAiIntent>,
    var typeConfidence: Float
)
