/*
 * Handles a profile popup menu with report and block items. Report opens the report sheet for the
 * id in likeRemoveId, and block asks for confirmation.
 */
package app.dashboard;

import android.view.MenuItem;
import android.widget.PopupMenu;

import kotlin.jvm.internal.Intrinsics;

import com.pelbezo.R;
import com.pelbezo.presentation.dashboard.view.ProfileActivity;

public final class ProfileBlockMenuClickListener implements PopupMenu.OnMenuItemClickListener {
  public final ProfileActivity profile;

  public ProfileBlockMenuClickListener(ProfileActivity profile) {
    this.profile = profile;
  }

  @Override
  public final boolean onMenuItemClick(MenuItem item) {
    ProfileActivity profile = this.profile;
    Intrinsics.checkNotNullParameter(profile, "this$0");
    int id = item.getItemId();
    if (id == R.id.menu_reportProfile) {
      String str = profile.likeRemoveId;
      // A null id is passed on as an empty string, so the sheet never receives null.
      profile.showReportSheet(str == null ? "" : str);
    } else {
      if (id != R.id.menu_block) {
        // Returning false tells the menu that this item was not handled here.
        return false;
      }
      profile.showBlockConfirmation();
    }
    return true;
  }
}
