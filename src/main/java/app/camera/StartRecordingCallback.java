package app.camera;

import java.util.concurrent.atomic.AtomicReference;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class StartRecordingCallback implements CallbackToFutureAdapter.Resolver {

    public final AtomicReference resultReference;

    public StartRecordingCallback(final AtomicReference atomicReference) {
        this.resultReference = atomicReference;
    }

    /**
     * Stores the completer in the shared reference.
     *
     * @param completer The completer handle associated with the resolver
     *
     * @return A string identifying this resolver for debugging purpose
     */
    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // Publishes the completer through the shared reference so its holder can complete the
        // future later; the returned string only labels this resolver.
        resultReference.set(completer);
        return "startRecording";
    }
}
