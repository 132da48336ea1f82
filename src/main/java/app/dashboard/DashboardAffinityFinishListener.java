package app.dashboard;

import android.app.Activity;
import android.content.DialogInterface;

import com.pelbezo.presentation.dashboard.view.DashboardAct;

import kotlin.jvm.internal.Intrinsics;

/**
 * Finishes the dashboard together with every activity below it in the task
 * when the dialog is dismissed.
 */
public final class DashboardAffinityFinishListener implements DialogInterface.OnDismissListener {
  public final DashboardAct activity;

  public DashboardAffinityFinishListener(DashboardAct activity) {
    this.activity = activity;
  }

  /**
   * Called on any dismissal, not only a button press, so cancelling the dialog also finishes the
   * task.
   */
  @Override
  public final void onDismiss(DialogInterface dialog) {
    Activity activity = this.activity;
    Intrinsics.checkNotNullParameter(activity, "this$0");
    activity.finishAffinity();
  }
}
