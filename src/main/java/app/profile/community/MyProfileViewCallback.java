/*
 * Declares a single callback that receives the profile view activity.
 */
package app.profile.community;

import com.pelbezo.presentation.profile.view.myprofileview.MyProfileViewAct;

public interface MyProfileViewCallback {
    void onProfileViewReady(MyProfileViewAct act);
}
