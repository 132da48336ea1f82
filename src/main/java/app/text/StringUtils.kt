package app.text

object StringUtils {
    /** Whether [text] holds [other], ignoring case when [ignoreCase] is set. */
    @JvmStatic
    fun contains(text: CharSequence, other: CharSequence, ignoreCase: Boolean): Boolean =
        text.contains(other, ignoreCase)
}
