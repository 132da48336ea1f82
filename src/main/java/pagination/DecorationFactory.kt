package pagination

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import decoration.SpacingDecoration

/**
 * Builds the list decorations: a gap of the given dimension between items, filled with the
 * divider drawable, or else the colour, or else left empty.
 */
object DecorationFactory {
    @JvmStatic
    @JvmOverloads
    fun create(
        context: Context,
        @DimenRes spacing: Int,
        @ColorRes color: Int? = null,
        divider: Drawable? = null
    ): SpacingDecoration {
        val size = context.resources.getDimensionPixelSize(spacing)
        return when {
            divider != null -> SpacingDecoration(size, divider)
            color != null -> SpacingDecoration(size, ContextCompat.getColor(context, color))
            else -> SpacingDecoration(size)
        }
    }

    @JvmStatic
    fun createDivider(context: Context, @DimenRes spacing: Int, @ColorRes color: Int?, divider: Drawable?) =
        create(context, spacing, color, divider)

    @JvmStatic
    fun createSpacing(context: Context, @DimenRes spacing: Int) = create(context, spacing)

    @JvmStatic
    fun spacingDecoration(context: Context, @DimenRes spacing: Int) = create(context, spacing)
}
