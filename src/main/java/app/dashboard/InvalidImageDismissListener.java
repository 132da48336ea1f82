package app.dashboard;

import android.content.DialogInterface;

import com.pelbezo.presentation.dashboard.view.DashboardAct;

/**
 * Forgets the dashboard's invalid-image dialog once it is dismissed, so the next check builds a new
 * one.
 */
public final class InvalidImageDismissListener implements DialogInterface.OnDismissListener {
  public final DashboardAct activity;

  public InvalidImageDismissListener(DashboardAct activity) {
    this.activity = activity;
  }

  @Override
  public final void onDismiss(DialogInterface dialog) {
    activity.setInvalidImageDialog(null);
  }
}
