package app.stickers

import android.app.Application
import com.bumptech.glide.integration.webp.decoder.WebpDrawable
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.engine.Resource
import java.io.File
import java.nio.ByteBuffer
import java.nio.file.Files
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A 1×1 lossless WebP: the RIFF header (size, "WEBP"), then its VP8L chunk. */
private val webp = byteArrayOf(0x52, 0x49, 0x46, 0x46, 0x1a, 0, 0, 0, 0x57, 0x45, 0x42, 0x50, 0x56, 0x50, 0x38, 0x4c,
    0x0d, 0, 0, 0, 0x2f, 0, 0, 0, 0x10, 0x07, 0x10, 0x11, 0x11, 0x88.toByte(), 0x88.toByte(), 0xfe.toByte(), 0x07, 0)
private val decoded: ByteBuffer = ByteBuffer.wrap(webp)

/**
 * A decoded animated sticker holding [decoded]. Glide's WebP decoder is native code that the JVM
 * can't load, so the drawable is allocated without running its constructor.
 */
class DecodedWebp : WebpDrawable(null, null, null, null, 0, 0, null) {
    override fun getBuffer(): ByteBuffer = decoded
}

/** The sticker cache's WebP encoder: the file it writes is the source WebP, header first. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WebpEncoderTest {
    private fun resource(): Resource<WebpDrawable> {
        val unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null)
        val drawable = unsafe.javaClass.getMethod("allocateInstance", Class::class.java).invoke(unsafe, DecodedWebp::class.java) as WebpDrawable
        return object : Resource<WebpDrawable> {
            override fun getResourceClass() = WebpDrawable::class.java
            override fun get() = drawable
            override fun getSize() = webp.size
            override fun recycle() {}
        }
    }

    @Test
    fun theWholeWebpIsWrittenEvenAfterItsHeaderWasRead() {
        val dir = Files.createTempDirectory("webp").toFile()
        val file = File(dir, "sticker.webp")
        // A reader has gone past "RIFF", the size and "WEBP".
        decoded.position(12)
        assertTrue(WebpEncoder.encode(resource(), file, Options()))
        val written = file.readBytes()
        assertEquals("RIFF", String(written, 0, 4, Charsets.US_ASCII))
        assertEquals("WEBP", String(written, 8, 4, Charsets.US_ASCII))
        assertArrayEquals(webp, written)
        // A file that can't be opened reports failure instead of throwing.
        assertFalse(WebpEncoder.encode(resource(), File(dir, "missing/sticker.webp"), Options()))
    }
}
