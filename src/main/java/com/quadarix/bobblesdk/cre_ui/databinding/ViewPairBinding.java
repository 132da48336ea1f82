/*
 * Binds the dummy item layout without any child lookups: the inflated root is stored as both
 * rootView and firstView.
 */
package com.quadarix.bobblesdk.cre_ui.databinding;

import android.view.View;

public final class ViewPairBinding implements androidx.viewbinding.ViewBinding {
    public final View firstView;
    public final View rootView;

    public ViewPairBinding(View view, View view2) {
        this.rootView = view;
        this.firstView = view2;
    }

    public static ViewPairBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // Inflated with attach set to false so the parent supplies layout params; the addView call
        // below attaches the view only on request.
        View root = inflater.inflate(com.pelbezo.R.layout.item_cre_dummy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ViewPairBinding(root, root);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
