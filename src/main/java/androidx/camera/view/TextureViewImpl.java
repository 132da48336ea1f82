/*
 * Shows camera preview through a TextureView inside the preview's parent layout.
 * onSurfaceRequested builds a view sized to the requested resolution, fails any earlier unfinished
 * request, and then tries attachSurfaceTexture. That method hands a Surface over the current
 * SurfaceTexture to the request only when the resolution, the texture and the request are all
 * present. When the surface future completes, a ViewActionRunnable on the main executor releases
 * the Surface and clears the matching fields. Detach and reattach are tracked so a kept texture
 * can be put back on the view.
 */
package androidx.camera.view;

import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.util.Size;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;

import app.camera.SurfaceRequest;

import concurrent.FutureResolver;
import concurrent.ListenerFuture;

import app.config.ContextColors;

import listenable.ListenableFuture;

import surfaces.DeferrableSurface;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class TextureViewImpl extends PreviewViewImpl {
    public TextureView textureView;
    public SurfaceTexture surfaceTexture;
    public SurfaceRequest surfaceRequest;
    public boolean detachPending;
    /**
     * A texture to restore on the next attach. It is used only while detachPending is set.
     */
    public SurfaceTexture detachedSurfaceTexture;
    public FutureResolver.ResolvableFuture surfaceFuture;
    public SurfaceDetachedListener surfaceDetachedListener;
    /**
     * Holds the completer of the latest waitForNextFrame call, and each call replaces the previous
     * one.
     */
    public final AtomicReference<FutureResolver.CompleterHandle<Void>> nextFrameCompleter;


    public TextureViewImpl(PreviewView previewView, PreviewTransformation viewInfo) {
        super(previewView, viewInfo);
        this.detachPending = false;
        this.nextFrameCompleter = new AtomicReference<FutureResolver.CompleterHandle<Void>>();
    }

    @Override
    public final View getPreview() {
        return this.textureView;
    }

    @Override
    public final Bitmap getPreviewBitmap() {
        // Returns null while there is no view or its texture is not yet available.
        if (this.textureView == null || !this.textureView.isAvailable()) {
            return null;
        }
        return this.textureView.getBitmap();
    }

    @Override
    public final void onAttachedToWindow() {
        if (!this.detachPending || this.detachedSurfaceTexture == null) {
            return;
        }
        final SurfaceTexture surfaceTexture = this.textureView.getSurfaceTexture();
        final SurfaceTexture detachedSurfaceTexture = this.detachedSurfaceTexture;
        // If the view already uses the kept texture, nothing changes and both detach fields stay
        // set.
        if (surfaceTexture != detachedSurfaceTexture) {
            this.textureView.setSurfaceTexture(detachedSurfaceTexture);
            this.detachedSurfaceTexture = null;
            this.detachPending = false;
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        // Only marks the detach; the texture is swapped back in onAttachedToWindow.
        this.detachPending = true;
    }

    @Override
    public final void onSurfaceRequested(SurfaceRequest surfaceRequest, SurfaceReleaseCallback surfaceReleaseCallback) {
    	this.resolution = surfaceRequest.resolution;
        this.surfaceDetachedListener = surfaceReleaseCallback;
        final FrameLayout parentLayout = this.parent;
        // getClass() throws a NullPointerException early if the parent or the resolution is null.
        parentLayout.getClass();
        this.resolution.getClass();
        (this.textureView = new TextureView(parentLayout.getContext())).setLayoutParams(new FrameLayout.LayoutParams(this.resolution.getWidth(), this.resolution.getHeight()));
        this.textureView.setSurfaceTextureListener(new TextureListener(this));
        // The parent ends up holding only the new view.
        parentLayout.removeAllViews();
        parentLayout.addView(this.textureView);
        // A still-held earlier request is failed with SurfaceUnavailableException before being
        // replaced.
        if (this.surfaceRequest != null) {
        	DeferrableSurface.SurfaceUnavailableException exception = new DeferrableSurface.SurfaceUnavailableException();
            this.surfaceRequest.surfaceCompleter.setException(exception);
        }
        this.surfaceRequest = surfaceRequest;
        final Executor mainExecutor = ContextColors.getMainExecutor(this.textureView.getContext());
        ViewTaskRunnable listener = new ViewTaskRunnable(0,this,surfaceRequest);
        ListenerFuture resolutionListener = surfaceRequest.cancellationCompleter.cancellationFuture;
        // The cancellation listener is registered only when the request exposes a cancellation
        // future, and it runs on the main executor.
        if (resolutionListener != null) {
            resolutionListener.addListener(listener, mainExecutor);
        }
        // This has an effect only if a SurfaceTexture is already held.
        this.attachSurfaceTexture();
    }

    @Override
    public final ListenableFuture<Void> waitForNextFrame() {
        return FutureResolver.getFuture(completer -> {
            this.nextFrameCompleter.set(completer);
            return "textureViewImpl_waitForNextFrame";
        });
    }

    public final void attachSurfaceTexture() {
        Size size = this.resolution;
        // It returns silently when any of the resolution, the texture or the request is missing,
        // so it can be retried later.
        if (size == null) {
            return;
        }
        if (this.surfaceTexture != null) {
            if (this.surfaceRequest == null) {
                return;
            }
            // The buffer size matches the requested resolution so frames arrive at that size.
            this.surfaceTexture.setDefaultBufferSize(size.getWidth(), this.resolution.getHeight());
            final Surface surface = new Surface(this.surfaceTexture);
            final SurfaceRequest surfaceRequest = this.surfaceRequest;
            final FutureResolver.ResolvableFuture future = FutureResolver.getFuture(new SurfaceResolver(this, surface));
            // Stored so the release step can clear it only if it is still the current future.
            this.surfaceFuture = future;

            ViewActionRunnable runnable = new ViewActionRunnable(this, surface, future, surfaceRequest, 0);
            final Executor mainExecutor = ContextColors.getMainExecutor(this.textureView.getContext());
            // The Surface is released on the main thread once the consumer's future completes.
            future.delegate.addListener(runnable, mainExecutor);
            onSurfaceProvided();
        }
    }




}
