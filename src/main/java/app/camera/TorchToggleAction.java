/*
 * Turns the torch on for a photo capture use case when a future supplies its completer. The
 * completer is finished by a CompleterTask once the enable call's future completes. invoke
 * separately forwards a pair event to a playback listener.
 */
package app.camera;

public final class TorchToggleAction implements futures.FutureResolver.ResolverFunction, events.Callbacks.ActionCallback {
    public final Object camera;
    public final Object completer;

    public TorchToggleAction(Object obj, Object obj2) {
        this.camera = obj;
        this.completer = obj2;
    }

    @Override
    public final Object attachCompleter(futures.FutureResolver.CompleterHandle completerHandle) {
        // The fields are typed as Object, so these casts throw ClassCastException for any other
        // types.
        UseCaseBase useCase = (PhotoCapture) this.camera;
        PhotoCapture.TorchRequest torchRequest = (PhotoCapture.TorchRequest) this.completer;
        CameraControls cameraControls = useCase.getCameraControl();
        // The request is marked before enabling, so the flag is already set when the torch future
        // completes.
        torchRequest.requested = true;
        // The direct executor runs the completer task on whichever thread finishes the torch
        // future.
        cameraControls.enableTorch(true).addListener(new interop.CompleterTask(completerHandle, 1), concurrent.ExecutorUtils.direct());
        return "openTorch";
    }

    @Override
    public final void invoke(Object obj) {
        ((analytics.PlaybackListener) obj).onPairEvent();
    }
}
