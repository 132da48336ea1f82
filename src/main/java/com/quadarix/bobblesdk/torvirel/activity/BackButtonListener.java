/*
 * Debounced click handler for the crop screen's back button. It lets
 * EditGalleryImage.onBackPressed dismiss the progress dialog, set result 11 and finish, then logs
 * event 2 under the keyboard or app crop-screen name.
 */
package com.quadarix.bobblesdk.torvirel.activity;

import android.view.View;

import com.quadarix.bobblesdk.torvirel.events.TorviRelEventLogger;
import com.quadarix.bobblesdk.torvirel.utils.DebouncedClickListener;

public final class BackButtonListener extends DebouncedClickListener {
    public final EditGalleryImage galleryImage;

    public BackButtonListener(EditGalleryImage editGalleryImage) {
        super();
        this.galleryImage = editGalleryImage;
    }

    @Override
    public final void handleClick(View v) {
        this.galleryImage.onBackPressed();
        TorviRelEventLogger torviRelEventLogger = TorviRelEventLogger.INSTANCE;
        String str = this.galleryImage.uniqueIdentifier;
        boolean z = this.galleryImage.fromKeyboard;
        // The event name follows fromKeyboard, which onCreate reads from the isFromKeyboard intent
        // extra.
        TorviRelEventLogger.logEvent(torviRelEventLogger, str, z ? "kb_head_creation_crop_screen" : "app_head_creation_crop_screen", 2, z, null, null, null, null, 240);
    }
}
