/*
 * Selection callback for the report-reason list. It enables the given button, clears every listed
 * reason and then flips the tapped one, stores that reason's title in the view model, and redraws
 * the list.
 */
package app.dashboard;

import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.pelbezo.core.model.ReportProfileMenuModel;
import com.pelbezo.presentation.dashboard.view.ProfileActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import pagination.EndlessScrollController;

public final class ReportProfileSelectionHandler extends Lambda implements Function3 {
  public final MaterialButton button;

  public final ProfileActivity activity;

  public ReportProfileSelectionHandler(MaterialButton materialButton, ProfileActivity activity) {
    super(3);
    this.button = materialButton;
    this.activity = activity;
  }

  @Override
  public Object invoke(Object viewObject, Object itemObject, Object indexObject) {
    View v = (View) viewObject;
    ReportProfileMenuModel t = (ReportProfileMenuModel) itemObject;
    ((Number) indexObject).intValue();
    Intrinsics.checkNotNullParameter(v, "v");
    Intrinsics.checkNotNullParameter(t, "t");
    // The button is enabled on any tap, and nothing in this handler disables it again.
    button.setEnabled(true);
      ProfileActivity profileActivity = this.activity;
      // Because every item is cleared first, the toggle below always turns the tapped item on when
      // it belongs to this list. For example, with A selected, tapping B leaves A false and B
      // true, and tapping A again leaves A true.
      for (ReportProfileMenuModel obj : profileActivity.reportMenuItems) {
        // Null entries in the list are skipped instead of causing a failure.
        if (obj == null) {
          continue;
        }
        obj.setSelected(false);
      }
      t.setSelected(!t.isSelected());
      profileActivity.getViewModel().selectedReportTitle.setValue(t.getTitle());
      // The sheet's list may not be set up yet (lateinit field read from Java: null then).
      recycler.RecyclerViewSetup menuSetup = profileActivity.menuAdapter;
      if (menuSetup != null) {
        // The whole list is redrawn because both the previously selected row and the tapped row
        // may have changed.
        menuSetup.getAdapter().notifyDataSetChanged();
      }

    return Unit.INSTANCE;
  }
}
