package app.reedsolomon

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test

/** GF(256) arithmetic of the QR Reed-Solomon field: table multiply and XOR polynomial addition. */
class GaloisFieldTest {
    private val field = GaloisField.FIELD_256_BASE0

    @Test
    fun multiplyReducesByThePrimitivePolynomial() {
        // x^7 * x = x^8 = x^4 + x^3 + x^2 + 1 (0x1d) under 0x11d.
        assertEquals(0x1d, field.multiply(0x80, 2))
        assertEquals(0, field.multiply(0, 0x53))
        // 2 * 0x8e = 0x11c, which reduces to 1: 0x8e is the inverse of 2.
        assertEquals(1, field.multiply(2, 0x8e))
        assertEquals("GF(0x11d,256)", field.toString())
    }

    @Test
    fun addAlignsLowDegreesAndStripsCancelledTerms() {
        val a = GaloisPoly(field, intArrayOf(5, 7, 9))
        val b = GaloisPoly(field, intArrayOf(7, 8))
        assertArrayEquals(intArrayOf(5, 0, 1), a.addOrSubtract(b).coefficients)
        assertArrayEquals(intArrayOf(0), a.addOrSubtract(a).coefficients)
        assertArrayEquals(intArrayOf(3), GaloisPoly(field, intArrayOf(0, 0, 3)).coefficients)
    }

    @Test
    fun everyFieldsPrimitivePolynomialReachesEveryNonZeroElement() {
        for (f in listOf(GaloisField.FIELD_4096, GaloisField.FIELD_1024, GaloisField.FIELD_64, GaloisField.FIELD_16,
                GaloisField.FIELD_256_BASE0, GaloisField.FIELD_256_BASE1)) {
            for (a in 1 until f.size) assertEquals("$f at $a", a, f.expTable[f.logTable[a]])
        }
    }

    @Test
    fun polynomialsPrintAsPowersOfAlpha() {
        // 3 is a^25 under 0x11d; a coefficient of 1 is left out except on the constant term.
        assertEquals("x^3 + ax^2 + a^25", GaloisPoly(field, intArrayOf(1, 2, 0, 3)).toString())
        assertEquals("a^2x + 1", GaloisPoly(field, intArrayOf(4, 1)).toString())
    }
}
