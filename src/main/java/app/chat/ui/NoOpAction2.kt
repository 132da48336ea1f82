/*
 * Zero-argument callback object that ignores invocation and simply returns Unit.
 */
package app.chat.ui

object NoOpAction2 : () -> Unit {
    override fun invoke() = Unit
}
