/*
 * Builds ColorCurveFilter from hand-written curve files through a context whose raw resources all
 * return the same bytes. It checks the fitted curves point by point and the pixels the filter
 * produces. The tests also check that the shipped curve files load and visibly change a grey
 * pixel, and how evaluatePolynomial rounds and clamps.
 */
package app.imagefilter

import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Color
import androidx.test.core.app.ApplicationProvider
import com.pelbezo.R
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.InputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The photo filters of the filter screens: tone curves read from res/raw, applied per channel. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ColorCurveFilterTest {

    /** A context whose raw resources all read [bytes] (a curve file as Photoshop writes it). */
    private fun contextReading(bytes: ByteArray): Context {
        // Resources is rebuilt from the real assets and configuration so that only openRawResource
        // differs.
        val base = ApplicationProvider.getApplicationContext<Context>()
        @Suppress("DEPRECATION")
        val resources = object : Resources(base.assets, base.resources.displayMetrics, base.resources.configuration) {
            // Every id returns a new stream over the same bytes, so the id passed to the filter
            // does not matter.
            override fun openRawResource(id: Int): InputStream = ByteArrayInputStream(bytes)
        }
        // The wrapper hands out the custom Resources and leaves everything else to the real
        // context.
        return object : ContextWrapper(base) {
            override fun getResources(): Resources = resources
        }
    }

    /** Version 4, then each curve: point count, then (output, input) pairs, all 16-bit big-endian. */
    private fun curveFile(vararg curves: List<Pair<Int, Int>>): ByteArray {
        // DataOutputStream writes big-endian, as the file format needs.
        val out = ByteArrayOutputStream()
        DataOutputStream(out).apply {
            writeShort(4)
            writeShort(curves.size)
            for (points in curves) {
                writeShort(points.size)
                // Each pair is written output first: 128 to 64 puts 64 then 128 in the file, so a
                // filter that read the pair in the wrong order would map 64 to 128.
                for ((input, output) in points) {
                    writeShort(output)
                    writeShort(input)
                }
            }
        }
        return out.toByteArray()
    }

    @Test
    fun eachCurveIsFittedThroughItsPointsWithInputAndOutputInTheirPlaces() {
        val identity = listOf(0 to 0, 255 to 255)
        val darker = listOf(0 to 0, 128 to 64, 255 to 255)
        // Any resource id works here, since every raw read returns these bytes.
        val filter = ColorCurveFilter(contextReading(curveFile(identity, darker, identity, identity)), 1)
        assertEquals(4, filter.curves.size)
        // The fitted curve passes through all three points of the darker curve: 0 to 0, 128 to 64
        // and 255 to 255.
        assertEquals(64, ColorCurveFilter.evaluatePolynomial(filter.curves[1], 128))
        assertEquals(0, ColorCurveFilter.evaluatePolynomial(filter.curves[1], 0))
        assertEquals(255, ColorCurveFilter.evaluatePolynomial(filter.curves[1], 255))
        // An identity curve returns any input unchanged, here 77.
        assertEquals(77, ColorCurveFilter.evaluatePolynomial(filter.curves[0], 77))

        // Curve 1 maps red, 2 green, 3 blue; the result is opaque.
        val source = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
        // Curve 0 is also identity, so only the red channel should move.
        source.setPixel(0, 0, Color.argb(0xFF, 128, 128, 128))
        // Red 128 passes through curve 1 and becomes 64; green and blue keep 128.
        assertEquals(Color.argb(0xFF, 64, 128, 128), filter.applyColorCurves(source).getPixel(0, 0))
        // A decoded photo is immutable; the filter still gives its own filtered copy.
        val decoded = source.copy(Bitmap.Config.ARGB_8888, false)
        assertEquals(Color.argb(0xFF, 64, 128, 128), filter.applyColorCurves(decoded).getPixel(0, 0))
    }

    @Test
    fun theShippedCurvesLoadAndChangeAPhoto() {
        // An opaque grey pixel of 100 in every channel.
        val grey = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).apply { setPixel(0, 0, Color.rgb(100, 100, 100)) }
        for (curves in listOf(R.raw.alice, R.raw.natural)) {
            val filter = ColorCurveFilter(ApplicationProvider.getApplicationContext<Context>(), curves)
            assertTrue(filter.curves.size >= 4)
            // Each shipped curve file must change the grey pixel; an identity file would fail
            // this.
            assertNotEquals(grey.getPixel(0, 0), filter.applyColorCurves(grey).getPixel(0, 0))
        }
    }

    @Test
    fun curveValuesAreRoundedAndClampedToAChannel() {
        // Coefficients run from the highest degree down: 1.0 times 100 plus 0.0 gives 100.
        assertEquals(100, ColorCurveFilter.evaluatePolynomial(doubleArrayOf(1.0, 0.0), 100))
        // 2.0 times 200 is 400, clamped to 255.
        assertEquals(255, ColorCurveFilter.evaluatePolynomial(doubleArrayOf(2.0, 0.0), 200))
        // 100 minus 300 is minus 200, clamped to 0.
        assertEquals(0, ColorCurveFilter.evaluatePolynomial(doubleArrayOf(1.0, -300.0), 100))
        // 0.5 times 101 plus 0.7 is 51.2, which becomes 51.
        assertEquals(51, ColorCurveFilter.evaluatePolynomial(doubleArrayOf(0.5, 0.7), 101))
    }
}
