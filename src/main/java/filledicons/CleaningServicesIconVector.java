package filledicons;

import androidx.compose.ui.graphics.vector.ImageVector;

/** The Filled.CleaningServices vector CleaningServicesIconContent builds on first use. */
public final class CleaningServicesIconVector {
    public static ImageVector cached;

    private CleaningServicesIconVector() {
    }
}
