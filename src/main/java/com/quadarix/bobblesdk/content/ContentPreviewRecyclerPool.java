/*
 * Gives ViewRecyclerPool its ContentPreviewView hooks: new views are built from the parent's
 * context, every view is accepted for recycling, and a recycled view is reset through its own
 * onViewRecycled.
 */
package com.quadarix.bobblesdk.content;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.quadarix.bobblesdk.content.sdk.ContentPreviewView;
import com.quadarix.bobblesdk.content_core.util.ViewRecyclerPool;

import kotlin.jvm.internal.Intrinsics;

public final class ContentPreviewRecyclerPool extends ViewRecyclerPool<ContentPreviewView> {
    @Override
    public final boolean canRecycle(ContentPreviewView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // No state check is made, so every returned view qualifies.
        return true;
    }

    @Override
    public final void onRecycled(ContentPreviewView previewView) {
        Intrinsics.checkNotNullParameter(previewView, "view");
        // The view's own cleanup runs here, so any reset logic belongs in
        // ContentPreviewView.onViewRecycled.
        previewView.onViewRecycled();
    }

    @Override
    public final ContentPreviewView onCreateView(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        Context context = viewGroup.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "parent.context");
        return new ContentPreviewView(context);
    }

    /**
     * poolSize is passed unchanged to the base pool.
     */
    public ContentPreviewRecyclerPool(int poolSize) {
        super(poolSize);
    }
}
