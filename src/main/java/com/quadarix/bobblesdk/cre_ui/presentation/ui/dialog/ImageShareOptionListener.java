/*
 * Bridges the share-options adapter to a BobbleContentShareDialog. When the options finish loading
 * it hides the dialog's share options loader, and when an app option is picked it asks the dialog
 * to share the content with the flag set to false.
 */
package com.quadarix.bobblesdk.cre_ui.presentation.ui.dialog;

import android.view.View;
import android.content.pm.ResolveInfo;

import com.quadarix.bobblesdk.core.adapters.ImageShareAsAdapter;

public final class ImageShareOptionListener extends ImageShareAsAdapter.SharingOptionInterface {
    public final BobbleContentShareDialog dialog;

    public ImageShareOptionListener(BobbleContentShareDialog bobbleContentShareDialog) {
        this.dialog = bobbleContentShareDialog;
    }

    @Override
    public void onLoadCompleted() {
        // Hides the options loader once the options have loaded.
        this.dialog.binding.shareOptionsLoader.setVisibility(View.GONE);
    }

    @Override
    public void onOptionSelected(ResolveInfo resolveInfo) {
        // The third argument is false here, while ImageShareSaveOptionListener passes true for the
        // same call.
        BobbleContentShareDialog.shareContent(this.dialog, resolveInfo, false);
    }
}
