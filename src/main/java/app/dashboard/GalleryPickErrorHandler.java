package app.dashboard;

import com.google.android.material.navigation.NavigationBarView;
import com.quadarix.bobblesdk.core.utils.BLog;
import com.quadarix.bobblesdk.torvirel.activity.EditGalleryImage;

public final class GalleryPickErrorHandler implements NavigationBarView.c_2, ws.d_2 {
  public final j.g_2 activity;

  public GalleryPickErrorHandler(j.g_2 activity) {
    this.activity = activity;
  }

  @Override
  public final void a(Object error) {
    // activity must be an EditGalleryImage, or this cast throws.
    EditGalleryImage galleryActivity = (EditGalleryImage) activity;
    Throwable e = (Throwable) error;
    int flag = EditGalleryImage.p;
    BLog.d("EditGalleryImage", "Error in picking image from gallery", e);
    galleryActivity.F("", false);
    // The result is set before finish() so the caller receives it.
    galleryActivity.setResult(11);
    galleryActivity.finish();
  }
}
