/*
 * Publishes the completer in the shared AtomicReference for other code to complete later, and
 * returns the prefix plus "-Surface" as the future's tag.
 */
package app.camera;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import java.util.concurrent.atomic.AtomicReference;

public final class SurfaceTagResolver implements CallbackToFutureAdapter.Resolver {
    public final AtomicReference resultRef;
    public final String tagPrefix;

    public SurfaceTagResolver(AtomicReference atomicReference, String str) {
        this.resultRef = atomicReference;
        this.tagPrefix = str;
    }

    @Override // callbacks.FutureResolver.ResolverFunction
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completerHandle) {
        // The completer is stored before the tag is returned.
        this.resultRef.set(completerHandle);
        return TagUtil.appendTag(new StringBuilder(), this.tagPrefix, "-Surface");
    }
}
