/*
 * Gives an adapter typed handles to one content cell, so the views are looked up once per cell.
 * inflate builds the layout, adds it to the parent only when asked, and passes it to bind, which
 * casts the root and finds the content view and progress stub by id.
 */
package com.quadarix.bobblesdk.cre_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.pelbezo.R;
import com.quadarix.bobblesdk.content_core.sdk.BobbleContentView;

/**
 * View binding of item_bobble_content: one content cell and the stub of its progress bar.
 */
public final class ContentItemBinding implements ViewBinding {
    public final FrameLayout root;
    public final BobbleContentView contentView;
    public final ViewStub progressStub;

    private ContentItemBinding(FrameLayout root, BobbleContentView contentView, ViewStub progressStub) {
        this.root = root;
        this.contentView = contentView;
        this.progressStub = progressStub;
    }

    public static ContentItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach false still lets the inflater make layout params that fit
        // the parent, while the add is left to the caller.
        View root = inflater.inflate(R.layout.item_bobble_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ContentItemBinding bind(View root) {
        return new ContentItemBinding((FrameLayout) root, root.findViewById(R.id.content_view), root.findViewById(R.id.progress_stub));
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
