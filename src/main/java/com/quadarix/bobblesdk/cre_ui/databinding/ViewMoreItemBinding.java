/*
 * Holds the views of a category's view-more cell. inflate builds the layout, adds it to the parent
 * only when asked, and passes it to bind, which casts the root and finds the button and loader by
 * id.
 */
package com.quadarix.bobblesdk.cre_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.pelbezo.R;
import com.quadarix.bobblesdk.core.views.ImpressionConstraintLayout;

/**
 * View binding of item_view_more: the "view more" button of a category and its loader.
 */
public final class ViewMoreItemBinding implements ViewBinding {
    public final ImpressionConstraintLayout root;
    public final AppCompatButton viewMoreButton;
    public final View loader;

    private ViewMoreItemBinding(ImpressionConstraintLayout root, AppCompatButton viewMoreButton, View loader) {
        this.root = root;
        this.viewMoreButton = viewMoreButton;
        this.loader = loader;
    }

    public static ViewMoreItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_view_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewMoreItemBinding bind(View root) {
        // The root has to be an ImpressionConstraintLayout or the cast throws ClassCastException;
        // the button and loader are null if their ids are missing.
        return new ViewMoreItemBinding((ImpressionConstraintLayout) root, root.findViewById(R.id.view_more_button), root.findViewById(R.id.loader));
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
