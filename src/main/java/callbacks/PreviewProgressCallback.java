package callbacks;

import com.quadarix.bobblesdk.torvirel.custom.CircularProgressBar;
import com.quadarix.bobblesdk.torvirel.screens.HeadPreviewScreen;

/**
 * A progress run of the processing screen: when the progress view reaches 100, the screen's
 * activity is told.
 */
public abstract class PreviewProgressCallback implements CircularProgressBar.ProgressCompletionCallback {
    public final HeadPreviewScreen screen;

    protected PreviewProgressCallback(HeadPreviewScreen screen) {
        this.screen = screen;
    }
}
