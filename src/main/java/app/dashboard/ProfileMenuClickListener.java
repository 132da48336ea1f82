/*
 * Handles a profile popup menu with report, block and hide items, forwarding each one to the
 * matching ProfileActivity action. Report uses swipeProfileId as the id of the reported profile.
 */
package app.dashboard;

import android.view.MenuItem;
import android.widget.PopupMenu;

import kotlin.jvm.internal.Intrinsics;

import com.pelbezo.R;
import com.pelbezo.presentation.dashboard.view.ProfileActivity;

public final class ProfileMenuClickListener implements PopupMenu.OnMenuItemClickListener {
  public final ProfileActivity profile;

  public ProfileMenuClickListener(ProfileActivity profile) {
    this.profile = profile;
  }

  @Override
  public final boolean onMenuItemClick(MenuItem item) {
    ProfileActivity profile = this.profile;
    Intrinsics.checkNotNullParameter(profile, "this$0");
    int id = item.getItemId();
    if (id == R.id.menu_reportProfile) {
      String str = profile.swipeProfileId;
      // A null id becomes an empty string before the sheet is shown.
      profile.showReportSheet(str == null ? "" : str);
    } else if (id == R.id.menu_block) {
      profile.showBlockConfirmation();
    } else {
      if (id != R.id.hide_profile) {
        // Any other item is reported as not handled.
        return false;
      }
      profile.showHideSheet();
    }
    return true;
  }
}
