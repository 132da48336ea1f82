/*
 * Declares the single method that receives a CollegeFragment for injection.
 */
package app.profile.community;

import com.pelbezo.presentation.profile.view.myprofileview.CollegeFragment;

public interface CollegeInjector {
    void injectCollegeFrag(CollegeFragment collegeFragment);
}
