/*
 * Listens to the image share-as adapter on behalf of a BobbleContentShareDialog: it hides the
 * image options loader once options load, shares through the picked app with the flag set to true,
 * and handles the save-to-gallery action. Saving first checks the platform level and storage
 * permission, then launches a save coroutine on the dialog's lifecycle scope with a
 * ContentMetadata built from the dialog's metadata; without permission it only shows a failure
 * toast, and only while the dialog is still showing.
 */
package com.quadarix.bobblesdk.cre_ui.presentation.ui.dialog;

import android.view.View;
import android.content.pm.ResolveInfo;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.pelbezo.R;
import com.quadarix.bobblesdk.content_core.model.ContentMetadata;
import com.quadarix.bobblesdk.core.adapters.ImageShareAsAdapter;
import com.quadarix.bobblesdk.core.utils.GeneralUtils;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.BuildersKt;

public final class ImageShareSaveOptionListener extends ImageShareAsAdapter.SharingOptionInterface {
    public final BobbleContentShareDialog dialog;

    public ImageShareSaveOptionListener(BobbleContentShareDialog bobbleContentShareDialog) {
        this.dialog = bobbleContentShareDialog;
    }

    @Override
    public void onLoadCompleted() {
        this.dialog.binding.imageShareOptionsLoader.setVisibility(View.GONE);
    }

    @Override
    public void onOptionSelected(ResolveInfo resolveInfo) {
        BobbleContentShareDialog.shareContent(this.dialog, resolveInfo, true);
    }

    @Override
    public void onSaveToGallery() {
        boolean canSave;
        int sdkInt = Build.VERSION.SDK_INT;
        // Starts true so the failure toast is skipped unless the dialog is found to be showing.
        boolean hidden = true;
        BobbleContentShareDialog bobbleContentShareDialog = this.dialog;
        // Storage permission is only needed below Android 10
        if (sdkInt >= 29 || ContextCompat.checkSelfPermission(bobbleContentShareDialog.getContext(), "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
            canSave = true;
        } else {
            canSave = false;
        }
        if (canSave) {
            // Share-as and supported MIME types are set on this newly built ContentMetadata rather
            // than on the dialog's metadata field; the save is marked as an image with an empty
            // MIME type list.
            ContentMetadata contentMetadata = new ContentMetadata(bobbleContentShareDialog.metadata);
            contentMetadata.setShareAs("image");
            contentMetadata.setSupportedMimeTypes(CollectionsKt.emptyList());
            SaveToGalleryCoroutine saveToGalleryCoroutine = new SaveToGalleryCoroutine(bobbleContentShareDialog, contentMetadata, null);
            // Default start schedules the save right away, and the job is tied to the dialog's
            // lifecycle scope.
            BuildersKt.launch(bobbleContentShareDialog.lifecycleScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, saveToGalleryCoroutine);
            // Returning here keeps the failure toast from appearing once a save has been started.
            return;
        }
        // Reached only below Android 10 without the write permission; a dismissed dialog gets no
        // toast at all.
        if (bobbleContentShareDialog.isShowing()) {
            hidden = false;
        }
        if (!hidden) {
            GeneralUtils.showToast(bobbleContentShareDialog.getContext(), bobbleContentShareDialog.getContext().getString(R.string.cre_content_failed_to_save_in_gallery));
        }
    }
}
