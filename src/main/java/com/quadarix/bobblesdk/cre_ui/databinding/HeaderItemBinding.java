/*
 * Adapters get the row through inflate, which builds the layout without attaching it, adds it to
 * the parent only on request, and then binds it. bind alone serves a view that was inflated
 * elsewhere.
 */
package com.quadarix.bobblesdk.cre_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.pelbezo.R;

/**
 * View binding of item_cre_page_error: a category's error row (icon, message, retry button and
 * its loader).
 */
public final class HeaderItemBinding implements ViewBinding {
    public final LinearLayout root;
    public final AppCompatImageView errorIcon;
    public final TextView messageView;
    public final AppCompatButton retryBtn;
    public final View loader;

    private HeaderItemBinding(LinearLayout root, AppCompatImageView errorIcon, TextView messageView, AppCompatButton retryBtn, View loader) {
        this.root = root;
        this.errorIcon = errorIcon;
        this.messageView = messageView;
        this.retryBtn = retryBtn;
        this.loader = loader;
    }

    public static HeaderItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Giving the parent with attach false lets the inflater build layout params that fit the
        // parent, while the add stays with the caller; with attachToParent true, a null parent
        // fails at addView.
        View root = inflater.inflate(R.layout.item_cre_page_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static HeaderItemBinding bind(View root) {
        // The root must be a LinearLayout or the cast throws; an id missing from the layout leaves
        // its field null.
        return new HeaderItemBinding((LinearLayout) root, root.findViewById(R.id.error_icon), root.findViewById(R.id.message_view),
                root.findViewById(R.id.retry_btn), root.findViewById(R.id.loader));
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
