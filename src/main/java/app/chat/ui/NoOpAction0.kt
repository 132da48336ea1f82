/*
 * Zero-argument callback that does nothing when invoked and returns Unit.
 */
package app.chat.ui

object NoOpAction0 : () -> Unit {
    override fun invoke() = Unit
}
