/*
 * Single map step that records the Uri in EditGalleryImage.resultUri and passes the same Uri on;
 * it runs on the chain's background scheduler.
 */
package com.quadarix.bobblesdk.torvirel.activity;

import android.net.Uri;

public final class ResultUriMapper implements io.reactivex.functions.Function {
    public final EditGalleryImage galleryImage;

    public ResultUriMapper(EditGalleryImage editGalleryImage) {
        this.galleryImage = editGalleryImage;
    }

    @Override
    public final Object apply(Object obj) {
        Uri uri = (Uri) obj;
        this.galleryImage.resultUri = uri;
        return uri;
    }
}
