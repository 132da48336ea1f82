package outlinedicons;

import androidx.compose.ui.graphics.vector.ImageVector;

/** The Outlined.MoreVert vector MoreVertIconContent builds on first use. */
public final class MoreVertIconVector {
    public static ImageVector cached;

    private MoreVertIconVector() {
    }
}
