package androidx.camera.view;

import futures.AsyncFunction;

import listenable.ListenableFuture;

/**
 * Ignores its input and chains to the next-frame future of the owner's current implementation.
 */
public final class FutureChainer implements AsyncFunction {
    public final PreviewViewOwner owner;

    public FutureChainer(PreviewViewOwner previewViewOwner) {
        this.owner = previewViewOwner;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        return this.owner.implementation.waitForNextFrame();
    }

}
