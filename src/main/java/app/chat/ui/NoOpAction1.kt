/*
 * Shared zero-argument callback whose invoke body is empty, returning Unit.
 */
package app.chat.ui

object NoOpAction1 : () -> Unit {
    override fun invoke() = Unit
}
