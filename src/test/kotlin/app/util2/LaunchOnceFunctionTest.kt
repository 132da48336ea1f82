package app.util2

import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** The search fields' throttle: one call per window, with the latest text typed. */
class LaunchOnceFunctionTest {
    @Test
    fun callsInOneWindowRunOnceWithTheLatestValue() = runBlocking {
        val seen = ArrayList<Any?>()
        val search = JobLauncherFactory.create(100L, this) { seen.add(it) }

        search("p")
        search("pu")
        search("pun")
        delay(300)
        search("pune")
        delay(300)

        assertEquals(listOf<Any?>("pun", "pune"), seen)
    }
}
