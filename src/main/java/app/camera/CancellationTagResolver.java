package app.camera;

import callbacks.FutureResolver;
import java.util.concurrent.atomic.AtomicReference;

public final class CancellationTagResolver implements FutureResolver.ResolverFunction {
    public final AtomicReference resultRef;
    public final String tagPrefix;

    public CancellationTagResolver(AtomicReference atomicReference, String str) {
        this.resultRef = atomicReference;
        this.tagPrefix = str;
    }

    @Override // callbacks.FutureResolver.ResolverFunction
    public final Object resolve(FutureResolver.CompleterHandle completerHandle) {
        // The completer is stored in resultRef so the caller can complete it after resolve()
        // returns; the tag ends in "-cancellation".
        this.resultRef.set(completerHandle);
        return TagUtil.appendTag(new StringBuilder(), this.tagPrefix, "-cancellation");
    }
}
