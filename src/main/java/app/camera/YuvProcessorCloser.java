/*
 * On API 26 and above, this closes a YuvToJpegProcessor under its lock. It marks the processor
 * closed once, and closes the encoder right away only if nothing is active and an encoder exists.
 * Below API 26 it does nothing.
 */
package app.camera;

import android.os.Build;
import processing.YuvToJpegProcessor;

public final class YuvProcessorCloser implements Runnable {
    public final YuvToJpegProcessor processor;

    public YuvProcessorCloser(YuvToJpegProcessor processor) {
        this.processor = processor;
    }

    @Override
    public final void run() {
        YuvToJpegProcessor processor = this.processor;

        if (Build.VERSION.SDK_INT >= 26) {
            synchronized (processor.lock) {
                // The closed check makes every run after the first do nothing.
                if (!processor.closed) {
                    processor.closed = true;
                    // While work is active or no encoder exists, only the closed flag is set here.
                    if (processor.activeCount != 0 || processor.encoder == null) {
                        CameraLogger.logDebug("YuvToJpegProcessor", "close() called while processing. Will close after completion.", null);
                    } else {
                        CameraLogger.logDebug("YuvToJpegProcessor", "No processing in progress. Closing immediately.", null);
                        processor.encoder.close();
                    }
                }
            }
        }
    }
}
