/*
 * A completer resolver that stores the completer in the TextureViewImplementation's next-frame
 * slot, replacing any earlier one. The future completes when that implementation completes the
 * stored completer, and the returned string is the future's debug tag.
 */
package androidx.camera.view;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class TextureViewResolver implements CallbackToFutureAdapter.Resolver {
    public final TextureViewImplementation textureViewImpl;

    public TextureViewResolver(TextureViewImplementation textureViewImpl) {
        this.textureViewImpl = textureViewImpl;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        TextureViewImplementation textureViewImpl = this.textureViewImpl;
        textureViewImpl.mNextFrameCompleter.set(completer);
        return "textureViewImpl_waitForNextFrame";
    }
}
