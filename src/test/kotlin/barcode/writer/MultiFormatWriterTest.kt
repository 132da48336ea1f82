package barcode.writer

import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import java.util.EnumMap

/** The writer dispatch by format: each format reaches its own writer, formats without one fail. */
class MultiFormatWriterTest {
    private val writer = MultiFormatWriter()

    private fun hints() = EnumMap<EncodeHintType, Any>(EncodeHintType::class.java)

    @Test
    fun eachFormatReachesItsWriter() {
        // A version-1 QR code is 21 modules plus a 4-module quiet zone on each side.
        val qr = writer.encode("HELLO", BarcodeFormat.QR_CODE, hints())
        assertEquals(29, qr.width)
        assertEquals(29, qr.height)
        // EAN-13 is 95 modules wide plus the UPC/EAN writers' default margin of 9 modules.
        val ean = writer.encode("5901234123457", BarcodeFormat.EAN_13, hints())
        assertEquals(104, ean.width)
        assertThrows(IllegalArgumentException::class.java) {
            writer.encode("x", BarcodeFormat.MAXICODE, hints())
        }
    }
}
