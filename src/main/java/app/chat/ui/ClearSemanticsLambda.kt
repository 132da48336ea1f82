package app.chat.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Semantics block that sets no properties.
 */
object ClearSemanticsLambda : (SemanticsPropertyReceiver) -> Unit {
    /**
     * Single shared instance; returns Unit without touching the receiver.
     */
    override fun invoke(it: SemanticsPropertyReceiver) = Unit
}
