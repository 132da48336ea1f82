/*
 * Binds the item_bobble_core_share layout: inflate creates the view without attaching it, adds it
 * to the parent only when asked, then bind looks up the icon and name children. The root
 * ConstraintLayout also serves as containerLayout, and a missing child throws NullPointerException
 * naming its resource.
 */
package com.quadarix.bobblesdk.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quadarix.bobblesdk.core.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ItemBobbleCoreShareBinding implements ViewBinding {
    public final ConstraintLayout containerLayout;
    public final AppCompatImageView icon;
    public final TextView name;
    private final ConstraintLayout rootView;

    private ItemBobbleCoreShareBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, AppCompatImageView appCompatImageView, TextView textView) {
        this.rootView = constraintLayout;
        this.containerLayout = constraintLayout2;
        this.icon = appCompatImageView;
        this.name = textView;
    }

    public static ItemBobbleCoreShareBinding bind(View view) {
        // The root itself must be a ConstraintLayout, or this cast throws ClassCastException.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.icon);
        if (appCompatImageView != null) {
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.name);
            if (textView != null) {
                // The root is passed twice because it is both rootView and containerLayout.
                return new ItemBobbleCoreShareBinding(constraintLayout, constraintLayout, appCompatImageView, textView);
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.name)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.icon)));
    }

    public static ItemBobbleCoreShareBinding inflate(LayoutInflater layoutInflater) {
        // With no parent, the view comes back detached.
        return inflate(layoutInflater, null, false);
    }

    public static ItemBobbleCoreShareBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflating with attachToRoot false still lets a non-null viewGroup supply layout params;
        // with z true, viewGroup must be non-null or addView throws NullPointerException.
        View inflate = layoutInflater.inflate(R.layout.item_bobble_core_share, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
