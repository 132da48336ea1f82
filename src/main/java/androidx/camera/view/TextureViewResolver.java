package androidx.camera.view;

import concurrent.FutureResolver;

/**
 * Stores the completer in nextFrameCompleter, replacing any earlier one. The returned string only
 * labels the future.
 */
public final class TextureViewResolver implements FutureResolver.ResolverFunction {
    public final TextureViewImpl textureViewImpl;

    public TextureViewResolver(TextureViewImpl textureViewImpl) {
        this.textureViewImpl = textureViewImpl;
    }

    @Override
    public final Object attachCompleter(FutureResolver.CompleterHandle completer) {
        TextureViewImpl textureViewImpl = this.textureViewImpl;
        textureViewImpl.nextFrameCompleter.set(completer);
        return "textureViewImpl_waitForNextFrame";
    }
}
