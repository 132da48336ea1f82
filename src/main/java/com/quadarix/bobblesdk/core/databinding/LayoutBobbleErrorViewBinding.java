/*
 * Binds the layout_bobble_error_view layout, which inflate adds straight into a required parent,
 * so the parent itself becomes the root. bind looks up the subtitle, title and retry button in
 * that order and throws NullPointerException naming the first one missing.
 */
package com.quadarix.bobblesdk.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.quadarix.bobblesdk.core.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class LayoutBobbleErrorViewBinding implements ViewBinding {
    public final AppCompatImageView errorImage;
    public final TextView errorSubTitle;
    public final TextView errorTitle;
    public final Button retryBtn;
    private final View rootView;

    private LayoutBobbleErrorViewBinding(View view, AppCompatImageView appCompatImageView, TextView textView, TextView textView2, Button button) {
        this.rootView = view;
        this.errorImage = appCompatImageView;
        this.errorSubTitle = textView;
        this.errorTitle = textView2;
        this.retryBtn = button;
    }

    public static LayoutBobbleErrorViewBinding bind(View view) {
        // The error image is optional and may be null.
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.error_image);
        // i tracks the id being checked, so the exception names the first missing view; e.g. with
        // the title absent, i is R.id.error_title at the throw.
        int i = R.id.error_sub_title;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = R.id.error_title;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView2 != null) {
                i = R.id.retry_btn;
                Button button = (Button) ViewBindings.findChildViewById(view, i);
                if (button != null) {
                    return new LayoutBobbleErrorViewBinding(view, appCompatImageView, textView, textView2, button);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static LayoutBobbleErrorViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        if (viewGroup != null) {
            // The two-argument inflate attaches the layout to viewGroup, so bind then searches the
            // parent's children.
            layoutInflater.inflate(R.layout.layout_bobble_error_view, viewGroup);
            return bind(viewGroup);
        }
        // A null parent throws NullPointerException with message "parent" before any inflation.
        throw new NullPointerException("parent");
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
