/*
 * Forwards image-adapter events to the edit-profile fragment. A tap stores the position, logs a
 * photo_selection_tap event and asks for storage permission. A remove stores the position and,
 * when it indexes an existing url, hands that url to the view model's setMedia.
 */
package com.pelbezo.presentation.profile.view.myprofileview;

import com.pelbezo.presentation.profile.vm.ProfileVM;

import java.util.ArrayList;

import analytics.AnalyticsEvent;
import analytics.MyProfileAnalytics;

import kotlin.jvm.internal.Intrinsics;

public final class PhotoSelectionListener implements ImgAdapter.ImgListener {
    public final EditProfileViewFrag frag;

    @Override
    public final void onItemClick(int positiion) {
        EditProfileViewFrag editProfileViewFrag = this.frag;
        editProfileViewFrag.selectedImageIndex = positiion;
        MyProfileAnalytics myProfileAnalytics = editProfileViewFrag.myProfileAnalytics;
        // If the property was never set, this throws an uninitialised-property exception instead
        // of logging.
        if (myProfileAnalytics == null) {
            Intrinsics.throwUninitializedPropertyAccessException("myProfileAnalytics");
            throw null;
        }
        AnalyticsEvent event = new AnalyticsEvent("photo_selection_tap", null);
        myProfileAnalytics.tracker.logEvent(event);
        editProfileViewFrag.requestStoragePermission();
    }

    @Override
    public final void onItemRemove(int positiion) {
        EditProfileViewFrag editProfileViewFrag = this.frag;
        editProfileViewFrag.selectedImageIndex = positiion;

        ArrayList imageUrls = editProfileViewFrag.imgUrls;

        // Positions at or past the end only update selectedImageIndex. For example, with three
        // urls a remove at position 3 changes the index and nothing else.
        if (positiion < imageUrls.size()) {
            ProfileVM viewModel = editProfileViewFrag.getViewModel();
            String url = (String) imageUrls.get(positiion);
            // mask 191 leaves every argument at its default except the image url
            viewModel.setMedia(null, null,
                    null, null, null, null, url, null);
        }
    }

    public PhotoSelectionListener(EditProfileViewFrag frag) {
        super();
        this.frag = frag;
    }
}
