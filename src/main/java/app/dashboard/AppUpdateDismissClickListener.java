/*
 * Closes the update-available screen when its dismiss control is tapped. Whether only this screen
 * closes or the screens below it close too depends on the update details.
 */
package app.dashboard;

import android.view.View;

import com.pelbezo.core.model.AppUpdateDetailsModel;
import com.pelbezo.presentation.dashboard.view.AppUpdateAvailableActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AppUpdateDismissClickListener implements View.OnClickListener {
  public final AppUpdateAvailableActivity activity;

  public AppUpdateDismissClickListener(AppUpdateAvailableActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    AppUpdateAvailableActivity activity = this.activity;
    Intrinsics.checkNotNullParameter(activity, "this$0");
    // When there are no update details, the update counts as not forced, so only this screen
    // closes.
    AppUpdateDetailsModel appUpdateDetailsModel = activity.getUpdateDetails();
    boolean forceUpdate = false;
    if (appUpdateDetailsModel != null) {
      forceUpdate = appUpdateDetailsModel.isForceUpdate();
    }
    if (forceUpdate) {
      // For a forced update, the activities below this one in the task that share its affinity
      // also finish, so the user cannot go back past the prompt.
      activity.finishAffinity();
    } else {
      activity.finish();
    }
  }
}
