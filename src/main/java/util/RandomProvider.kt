package util

import java.util.Random

/** The one Random the chat uses for its client-side message ids. */
object RandomProvider {
    @JvmField
    val random = Random()
}
