/*
 * Declares the single method that receives an EditProfileViewFrag for injection.
 */
package app.profile.community;

import com.pelbezo.presentation.profile.view.myprofileview.EditProfileViewFrag;

public interface EditProfileInjector {
    void inject(EditProfileViewFrag editProfileViewFrag);
}
