package app.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Shapes
import androidx.compose.ui.unit.dp

/**
 * Default small, medium and large values handed to the app theme.
 */
object ContentPadding {

    /**
     * The third value is zero, unlike the two 4 dp values before it.
     */
    @JvmField
    val padding = Shapes(
        small = RoundedCornerShape(4.dp),
        medium = RoundedCornerShape(4.dp),
        large = RoundedCornerShape(0.dp)
    )
}
