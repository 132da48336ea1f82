/*
 * Click handler for a profile card that passes the stored user to the card adapter's cardListener
 * through itemSelection.
 */
package app.dashboard.listeners;

import android.view.View;

import com.pelbezo.core.model.ProfileModel;
import com.pelbezo.presentation.dashboard.view.fragment.home.ProfileCardAdapter;

public final class ProfileActionClickListener implements View.OnClickListener {
    /**
     * May be null and is fixed at construction.
     */
    public final ProfileModel.UserDataItem userData;
    public final ProfileCardAdapter host;

    public ProfileActionClickListener(ProfileModel.UserDataItem userDataItem, ProfileCardAdapter profileCardAdapter) {
        this.userData = userDataItem;
        this.host = profileCardAdapter;
    }

    @Override
    public final void onClick(View view) {
        ProfileModel.UserDataItem userDataItem = this.userData;
        // When the user is null the click is ignored and cardListener is never reached.
        if (userDataItem != null) {
            this.host.cardListener.itemSelection(userDataItem);
        }
    }
}
