package com.quadarix.bobblesdk.core.cache

import android.app.Application
import android.graphics.Bitmap
import androidx.test.core.app.ApplicationProvider
import com.quadarix.bobblesdk.core.BobbleCoreSDK
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/** The sticker cache over a folder that holds files and the journal a former start flushed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DiskLruFileCacheTest {
    private val context get() = ApplicationProvider.getApplicationContext<Application>()

    // the SDK's thread pools, which the cache reads its journal on, are sized from it
    @Before
    fun setContext() {
        BobbleCoreSDK.applicationContext = context
    }

    /** A folder with a 10-byte file per key and a journal of "key lastUsed size" lines. */
    private fun folder(name: String, journal: String): File {
        val dir = File(context.cacheDir, name).apply { deleteRecursively(); mkdirs() }
        for (line in journal.lines()) File(dir, line.split(" ")[0]).writeBytes(ByteArray(10))
        File(dir, "journal").writeText(journal + "\n")
        return dir
    }

    /** Waits until the journal read in the background has brought in key, then uses it. */
    private fun use(cache: DiskLruFileCache, key: String): String {
        for (i in 0 until 500) if (cache.exists(key)) break else Thread.sleep(10)
        val executor = Executors.newSingleThreadExecutor()
        try {
            return executor.submit<String> { cache.useCache(key) }.get(10, TimeUnit.SECONDS)
        } finally {
            executor.shutdownNow()
        }
    }

    @Test
    fun entriesUsedInTheSameMillisecondAreTrimmedOldestFirstAndTheCacheStaysUsable() {
        // three stickers drawn in the same millisecond, more than the cache holds
        val dir = folder("same_ms", "a 100 1\nb 100 8\nc 100 8")
        val cache = DiskLruFileCache(dir.path, 12)

        assertEquals(File(dir, "c").path, use(cache, "c"))
        assertFalse(File(dir, "a").exists())
        assertFalse(File(dir, "b").exists())
    }

    @Test
    fun aStickerUsedLastIsKeptWhenANewOneMakesRoom() {
        val dir = folder("lru", "a 100 1000\nb 200 1000\nc 300 1000")
        val cache = DiskLruFileCache(dir.path, 3000)
        use(cache, "a")

        cache.addBitmap("d", Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))

        assertFalse("b, now the one used longest ago, makes room", File(dir, "b").exists())
        assertTrue("a, used last, is kept", cache.exists("a"))
        assertTrue(cache.exists("c"))
        assertTrue(cache.exists("d"))
    }
}
