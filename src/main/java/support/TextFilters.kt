package support

import android.text.InputFilter

/**
 * Input filters of the profile text fields.
 */
object TextFilters {
    /** Drops emoji and other symbol characters from typed or pasted text. */
    @JvmField
    val filter = InputFilter { source, start, end, _, _, _ ->
        val kept = StringBuilder()
        for (i in start until end) {
            val type = Character.getType(source[i])
            if (type != Character.SURROGATE.toInt() && type != Character.OTHER_SYMBOL.toInt()) {
                kept.append(source[i])
            }
        }
        if (kept.length == end - start) null else kept.toString()
    }
}
