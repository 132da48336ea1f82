/*
 * Shifts a list of placed items leftward by a growing step as an Arrangement, and holds static
 * helpers for radix checks, character comparison and titlecasing, and mapping class descriptors to
 * read-only or Kotlin built-ins. The arrange pass rewrites each item's bounds in place, in list
 * order, so results depend on that order. zza only forwards to zzph.zzg().
 */
package app.face.crop

import android.graphics.Bitmap
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import android.media.FaceDetector
import android.support.v4.media.LayoutMath
import app.layout.placement.Arrangement
import builtins.BuiltIns
import com.google.android.gms.internal.measurement.zzph
import com.quadarix.bobblesdk.torvirel.exceptions.FaceNotDetectedException
import com.quadarix.bobblesdk.torvirel.exceptions.MultipleFacesException
import descriptors.ClassDescriptor
import layouter.ArrangeParams
import layouter.PlacedItem
import lookup.ClassMapper
import measurement.ServiceFactory
import names.FqName
import resolve.DescriptorUtils
import java.util.LinkedList
import java.util.Locale
import kotlin.math.abs

open class FaceCropper: Arrangement, ServiceFactory {

    /**
     * The step is the free space divided by arrangeParams.gap. Items flush with the container's
     * right edge keep their right and move their left by the current shift. Every other item moves
     * its right by the current shift, then the shift grows by one step and its left moves by the
     * new shift, widening it by one step. Example with a step of 10: two non-flush items become
     * right -10/left -20, then right -20/left -30.
     */
    override fun arrange(arrangeParams: ArrangeParams, placedItems: LinkedList<PlacedItem>) {
        val gap = LayoutMath.freeSpace(arrangeParams).div(arrangeParams.gap)
        var shiftApplied: Int = gap
        placedItems.forEach { placedItem ->
            val b = placedItem.bounds
            if(b.right == arrangeParams.containerRight()) {
                // Always zero, since this branch requires b.right to equal the container's right
                // edge.
                val offset = arrangeParams.containerRight().minus(b.right)
                val newRight = arrangeParams.containerRight()
                val newLeft = b.left + offset - shiftApplied
                placedItem.bounds.apply {
                    left = newLeft
                    right = newRight
                }
            }
            else {
                val newRight = b.right - shiftApplied
                shiftApplied += gap
                val newLeft = b.left - shiftApplied

                placedItem.bounds.apply {
                    left = newLeft
                    right = newRight
                }

            }
        }
    }

    override fun zza(): Any? {
        return zzph.zzg()
    }

    companion object {
        @JvmField
        val INSTANCE = FaceCropper()

        @JvmField
        val ALTERNATE_INSTANCE = FaceCropper()


        @JvmStatic
        fun checkRadix(radix: Int) {
            // Accepts bases 2 through 36 inclusive.
            if (radix !in 2..36) {
                throw IllegalArgumentException("radix $radix was not in valid range ${2..36}")
            }
        }

        @JvmStatic
        fun convertMutableToReadOnly(mutable: ClassDescriptor): ClassDescriptor {
            val fqName = DescriptorUtils.getFqName(mutable)
            // A class with no entry in mutableToReadOnly raises IllegalArgumentException instead
            // of returning null.
            val readOnlyFqName = JavaClassMap.mutableToReadOnly[fqName]
                ?: throw IllegalArgumentException("Given class $mutable is not a read-only collection")
            return ClassMapper.builtInsOf(mutable).getBuiltInClassByFqName(readOnlyFqName)
        }

        @JvmStatic
        fun charEquals(c: Char, other: Char, ignoreCase: Boolean): Boolean {
            if (c == other) {
                return true
            }
            if (!ignoreCase) {
                return false
            }
            val upper = Character.toUpperCase(c)
            val otherUpper = Character.toUpperCase(other)
            // Also comparing the lowercase of each uppercase form matches characters whose
            // uppercase forms differ but share a lowercase.
            return upper == otherUpper || Character.toLowerCase(upper) == Character.toLowerCase(otherUpper)
        }

        @JvmStatic
        fun isWhitespaceChar(c: Char): Boolean {
            // isSpaceChar adds no-break spaces, which isWhitespace excludes.
            return Character.isWhitespace(c) || Character.isSpaceChar(c)
        }

        @JvmStatic
        fun mapJavaToKotlin(mapper: FaceCropper, fqName: FqName, builtIns: BuiltIns): ClassDescriptor? {
            val classId = JavaClassMap.mapJavaToKotlin(fqName)
            // Null when the Java name has no Kotlin mapping.
            return if (classId != null) builtIns.getBuiltInClassByFqName(classId.asSingleFqName()) else null
        }

        @JvmStatic
        fun titlecase(c: Char, locale: Locale): String {
            val uppercase = c.toString().uppercase(locale)
            if (uppercase.length > 1) {
                // U+0149 keeps its full uppercase form
                if (c != '\u0149') {
                    // Keeps the first character and lowercases the rest, so 'ß', whose uppercase
                    // is "SS", gives "Ss".
                    return uppercase[0] + uppercase.substring(1).lowercase(Locale.ROOT)
                }
                return uppercase
            }
            // A locale-specific uppercase that differs from the root mapping wins; otherwise
            // Character.toTitleCase covers digraphs whose titlecase differs from uppercase.
            if (uppercase != c.toString().uppercase(Locale.ROOT)) {
                return uppercase
            }
            return Character.toTitleCase(c).toString()
        }

    }

}
