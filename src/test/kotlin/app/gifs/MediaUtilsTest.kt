package app.gifs

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Packed text units: a value packed as sp by the class's own helpers checks as valid. */
class MediaUtilsTest {
    @Test
    fun spValuesAreValid() {
        assertTrue(MediaUtils.isValidPacked(MediaUtils.intToTextUnit(14)))
        assertTrue(MediaUtils.isValidPacked(MediaUtils.toTextUnit(1.5)))
        assertFalse(MediaUtils.isValidPacked(MediaUtils.packFloat(14f, 0x400000000L)))
    }
}
