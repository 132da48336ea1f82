/*
 * Click handler on a profile card that shows an online-status tooltip anchored to the clicked
 * view. It passes the card's header layout, the user's status text and a vertical offset taken
 * from the bio text's measured height.
 */
package app.dashboard.listeners;

import android.view.View;

import com.pelbezo.core.model.Flags;
import com.pelbezo.core.model.ProfileModel;
import com.pelbezo.presentation.dashboard.view.fragment.home.ProfileCardAdapter;

import app.databinding.ProfileBinding7;
import app.ui3.TooltipUtilsKt;

import java.util.Locale;

public final class OnlineStatusClickListener implements View.OnClickListener {
    public final ProfileModel.UserDataItem userData;
    public final ProfileCardAdapter.CardViewHolder host;

    public OnlineStatusClickListener(ProfileModel.UserDataItem userData, ProfileCardAdapter.CardViewHolder cardViewHolder) {
        this.userData = userData;
        this.host = cardViewHolder;
    }

    @Override
    public final void onClick(View view) {
        String lowerCase;
        Flags flags;
        String str = null;
        String onlineStatus;
        ProfileModel.UserDataItem userDataItem = this.userData;
        // A null user, flags object or status leaves lowerCase null, and null never equals
        // "recent".
        if (!(userDataItem == null || (flags = userDataItem.getFlags()) == null || (onlineStatus = flags.getOnlineStatus()) == null)) {
            Locale locale = Locale.ROOT;
            lowerCase = onlineStatus.toLowerCase(locale);
        } else {
            lowerCase = null;
        }
        // Lowercasing with Locale.ROOT makes the test ignore case, so "Recent" or "RECENT" also
        // match.
        boolean areEqual = "recent".equals(lowerCase);
        ProfileBinding7 binding = this.host.binding;
        int measuredHeight = binding.bioText.getMeasuredHeight();
        // Recently active users get the tooltip shifted up by an extra 20 pixels.
        if (areEqual) {
            // Example: a bio measured at 120 pixels gives -140 for a recent user and -120
            // otherwise. Before layout the measured height is 0, which gives -20 or 0.
            measuredHeight = -measuredHeight - 20;
        } else {
            measuredHeight = -measuredHeight;
        }
        if (userDataItem != null) {
            Flags userFlags = userDataItem.getFlags();
            if (userFlags != null) {
                // The status keeps its own casing rather than the lowercased form, and it stays
                // null when any link in the chain is null.
                str = userFlags.getOnlineStatus();
            }
        }
        TooltipUtilsKt.showStatusTooltip(view, binding.headerLayout, str, measuredHeight);
    }
}
