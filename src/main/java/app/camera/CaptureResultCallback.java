/*
 * Resolver run when its future is created: it bundles the start time, timeout, result check,
 * expected value and the new completer into a DeleteChatAction and adds it to the owner's checks
 * list.
 */
package app.camera;

import app.futures.FutureResolver;

public final class CaptureResultCallback implements FutureResolver.ResolverFunction {

    public final StillImageCapture.ResultMonitor owner;

    public final StillImageCapture.ResultMonitor.Check metadataKey;

    public final long startTime;

    public final long timeout;

    public final Object value;

    public CaptureResultCallback(final StillImageCapture.ResultMonitor owner, final StillImageCapture.ResultMonitor.Check metadataKey, final long startTime, final long timeout, final Boolean value) {
        this.owner = owner;
        this.metadataKey = metadataKey;
        this.startTime = startTime;
        this.timeout = timeout;
        this.value = value;
    }

    @Override
    public final Object onResult(final FutureResolver.CompleterHandle completer) {
        final StillImageCapture.ResultMonitor owner = this.owner;
        final StillImageCapture.ResultMonitor.Check metadataKey = this.metadataKey;
        final long startTime = this.startTime;

        final long timeout = this.timeout;
        final Object value = this.value;

        final DeleteChatAction currentCheck = new DeleteChatAction(startTime, timeout, metadataKey, completer, value);
        // The add holds the list's own monitor, so other code that synchronizes on owner.checks
        // never sees it half done.
        synchronized (owner.checks) {
            owner.checks.add(currentCheck);
        }
        // Returns a fixed tag naming this resolver.
        return "checkCaptureResult";
    }
}
