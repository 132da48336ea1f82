package graphics;

import androidx.compose.ui.graphics.ColorKt;

/** Fixed colors (packed androidx.compose.ui.graphics.Color longs) of the chat screens. */
public final class Colors {
    public static final long black = ColorKt.Color(0xFF000000L);
    /** The spinner color over an image that is still loading. */
    public static final long overlayColor = ColorKt.Color(0xFFCCCCCCL);
    /** The circle DrawCanvasAction draws. */
    public static final long circleColor = ColorKt.Color(0xFF9E9E9EL);

    private Colors() {
    }
}
