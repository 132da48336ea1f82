package callbacks;

import com.quadarix.bobblesdk.torvirel.screens.HeadPreviewScreen;

/**
 * The processing screen's timeout: its progress run ends after loading_screen_timeout.
 */
public final class ProcessingTimeoutCallback extends PreviewProgressCallback {
    public ProcessingTimeoutCallback(HeadPreviewScreen screen) {
        super(screen);
    }
}
