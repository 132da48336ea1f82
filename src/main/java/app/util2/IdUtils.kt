package app.util2

import java.util.UUID

/** Unique ids for outgoing socket chat messages (the match dialog's first message). */
object IdUtils {
	@JvmStatic
	fun generateId(): String = UUID.randomUUID().toString()
}
