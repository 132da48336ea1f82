/*
 * Inflates the share dialog layout with no parent, since a dialog's content has none. The private
 * constructor looks up each view by id once, so the fields are set on creation.
 */
package com.quadarix.bobblesdk.cre_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelbezo.R;
import com.quadarix.bobblesdk.content_core.sdk.BobbleContentView;

/**
 * View binding of dialog_bobble_content_share: the content preview, its text field and the two
 * share-target lists with their loaders.
 */
public final class ShareDialogBinding implements ViewBinding {
    public final View root;
    public final BobbleContentView contentView;
    public final AppCompatEditText otfInput;
    public final RecyclerView shareOptions;
    public final View shareOptionsLoader;
    public final RecyclerView imageShareOptions;
    public final View imageShareOptionsLoader;

    private ShareDialogBinding(View root) {
        this.root = root;
        this.contentView = root.findViewById(R.id.content_view);
        this.otfInput = root.findViewById(R.id.otf_input);
        this.shareOptions = root.findViewById(R.id.share_options);
        this.shareOptionsLoader = root.findViewById(R.id.share_options_loader);
        this.imageShareOptions = root.findViewById(R.id.image_share_options);
        this.imageShareOptionsLoader = root.findViewById(R.id.image_share_options_loader);
    }

    public static ShareDialogBinding inflate(LayoutInflater inflater) {
        // With a null root the inflater can't make layout params for the top view, so its
        // layout_width and layout_height are dropped; the dialog's setContentView supplies params
        // of its own instead.
        return new ShareDialogBinding(inflater.inflate(R.layout.dialog_bobble_content_share, null, false));
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
