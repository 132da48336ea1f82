/*
 * An AsyncFunction that ignores its input and continues the chain with the next-frame future of
 * the owner's current preview implementation, read when apply runs.
 */
package androidx.camera.view;

import androidx.camera.core.impl.utils.futures.AsyncFunction;

import com.google.common.util.concurrent.ListenableFuture;

public final class FutureChainer implements AsyncFunction {
    public final PreviewView owner;

    public FutureChainer(PreviewView previewViewOwner) {
        this.owner = previewViewOwner;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        return this.owner.mImplementation.waitForNextFrame();
    }

}
