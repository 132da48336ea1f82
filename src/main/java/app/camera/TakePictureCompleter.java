/*
 * Prepares one capture request when a future asks for its completer. It wraps the completer handle
 * in a CaptureCallback and registers that callback on the capture settings builder. It then builds
 * the settings, appends them to the results list shared with the caller, and returns a fixed label
 * for the future.
 */
package app.camera;

import java.util.ArrayList;
import java.util.List;

public final class TakePictureCompleter implements futures.FutureResolver.ResolverFunction {
    public final PhotoCapture camera;
    public final cameraimpl.CaptureSettings.Builder completer;
    public final List results;
    public final cameraimpl.CaptureStep config;

    public TakePictureCompleter(PhotoCapture photoCapture, cameraimpl.CaptureSettings.Builder builder, ArrayList arrayList, cameraimpl.CaptureStep captureStep) {
        this.camera = photoCapture;
        this.completer = builder;
        // The caller's list is stored by reference, so entries added later are visible to the
        // caller.
        this.results = arrayList;
        this.config = captureStep;
    }

    @Override
    public final Object attachCompleter(futures.FutureResolver.CompleterHandle completerHandle) {
        this.camera.getClass();
        CaptureCallback captureCallback = new CaptureCallback(completerHandle);
        cameraimpl.CaptureSettings.Builder builder = this.completer;
        // The callback must be registered before build, so the built settings carry it and can
        // complete the handle.
        builder.addCallback(captureCallback);
        this.results.add(builder.build());
        this.config.getId();
        return "issueTakePicture[stage=0]";
    }
}
