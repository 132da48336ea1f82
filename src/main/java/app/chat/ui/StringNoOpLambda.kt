package app.chat.ui

/**
 * String callback that ignores its argument.
 */
object StringNoOpLambda : (String) -> Unit {
    /**
     * The string is discarded, and calling it has no side effects.
     */
    override fun invoke(it: String) = Unit
}
