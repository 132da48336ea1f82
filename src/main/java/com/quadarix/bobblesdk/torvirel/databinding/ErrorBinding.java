package com.quadarix.bobblesdk.torvirel.databinding;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.pelbezo.R;

/**
 * Holds the views of screen_error: the message, the later / try again buttons and the frame over
 * the preview that face errors show.
 */
public final class ErrorBinding implements ViewBinding {
    public final View root;
    public final AppCompatTextView errorText;
    public final Button laterButton;
    public final Button tryAgainButton;
    public final View previewFrame;

    public ErrorBinding(View root, AppCompatTextView errorText, Button laterButton, Button tryAgainButton) {
        this.root = root;
        this.errorText = errorText;
        this.laterButton = laterButton;
        this.tryAgainButton = tryAgainButton;
        this.previewFrame = root.findViewById(R.id.preview_frame);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
