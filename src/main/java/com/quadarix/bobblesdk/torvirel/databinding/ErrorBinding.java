package com.quadarix.bobblesdk.torvirel.databinding;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of screen_error: the message and the later / try again buttons.
 */
public final class ErrorBinding implements ViewBinding {
    public final View root;
    public final AppCompatTextView errorText;
    public final Button laterButton;
    public final Button tryAgainButton;

    public ErrorBinding(View root, AppCompatTextView errorText, Button laterButton, Button tryAgainButton) {
        this.root = root;
        this.errorText = errorText;
        this.laterButton = laterButton;
        this.tryAgainButton = tryAgainButton;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
