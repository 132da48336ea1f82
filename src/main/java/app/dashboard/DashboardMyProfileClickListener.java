/*
 * Opens the user's own profile screen from the dashboard when the attached view is clicked.
 */
package app.dashboard;

import android.view.View;

import androidx.core.os.BundleKt;

import com.pelbezo.presentation.base.BaseAct;
import com.pelbezo.presentation.dashboard.view.DashboardAct;
import com.pelbezo.presentation.profile.view.myprofileview.MyProfileViewAct;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class DashboardMyProfileClickListener implements View.OnClickListener {
  public final DashboardAct activity;

  public DashboardMyProfileClickListener(DashboardAct activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    DashboardAct activity = this.activity;
    Intrinsics.checkNotNullParameter(activity, "this$0");
    // The bundle carries from_base_act set to true into MyProfileViewAct. The null and true
    // arguments are handed straight to startActivityOfTxt.
    activity.startActivityOfTxt(MyProfileViewAct.class, BundleKt.bundleOf(new Pair<>("from_base_act", Boolean.TRUE)), null, true);
  }
}
