/*
 * Handles the editor action on the dialog's otf input. It stores the typed text as the metadata's
 * otf value, re-renders the dialog's content view with the content and that metadata, then hides
 * the soft keyboard.
 */
package com.quadarix.bobblesdk.cre_ui.presentation.ui.dialog;

import android.text.Editable;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.quadarix.bobblesdk.content_core.model.ContentMetadata;
import com.quadarix.bobblesdk.cre_ui.databinding.ShareDialogBinding;

public final class QueryEditorActionListener implements TextView.OnEditorActionListener {
    public final BobbleContentShareDialog dialog;

    public QueryEditorActionListener(BobbleContentShareDialog bobbleContentShareDialog) {
        this.dialog = bobbleContentShareDialog;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        BobbleContentShareDialog bobbleContentShareDialog = this.dialog;
        ShareDialogBinding binding = bobbleContentShareDialog.binding;
        Editable text = binding.otfInput.getText();
        // A null Editable skips everything, including hiding the keyboard, yet the action is still
        // reported as handled.
        if (text != null) {
            String otf = text.toString();
            ContentMetadata metadata = bobbleContentShareDialog.metadata;
            metadata.setOtf(otf);
            // Runs after setOtf so the content view renders with the new text.
            binding.contentView.setContent(bobbleContentShareDialog.content, metadata);
            InputMethodManager inputMethodManager = (InputMethodManager) bobbleContentShareDialog.activity.getSystemService("input_method");
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(binding.otfInput.getWindowToken(), 0);
            }
        }
        // Returning true for every action id consumes the event, so no default editor action
        // follows.
        return true;
    }
}
