/*
 * Item-click callback for profile photos. It opens ZoomImageAct with the tapped item's URL in the
 * IMAGE extra and animates the tapped view into the new screen.
 */
package app.dashboard;

import android.content.Intent;
import android.view.View;

import androidx.core.app.ActivityOptionsCompat;

import com.pelbezo.core.model.MediaItem;
import com.pelbezo.presentation.dashboard.view.ProfileActivity;
import com.pelbezo.presentation.profile.view.ZoomImageAct;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProfileImageClickHandler extends Lambda implements Function3 {
  public final ProfileActivity activity;

  public ProfileImageClickHandler(ProfileActivity activity) {
    super(3);
    this.activity = activity;
  }

  @Override
  public Object invoke(Object viewObject, Object itemObject, Object indexObject) {
    View view = (View) viewObject;
    MediaItem item = (MediaItem) itemObject;
    ((Number) indexObject).intValue();
    // Each check throws if the caller passes null for the view or for the item.
    Intrinsics.checkNotNullParameter(view, "view");
    Intrinsics.checkNotNullParameter(item, "item");
      ProfileActivity profileActivity = this.activity;
      Intent intent = new Intent(profileActivity, ZoomImageAct.class);
      intent.putExtra("IMAGE", item.getUrl());
      // The shared-element name "image" pairs the tapped view with a view that has the same
      // transition name in the opened screen. If no such view exists, the screen opens without
      // that animation.
      profileActivity.startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(profileActivity, view, "image").toBundle());

    return Unit.INSTANCE;
  }
}
