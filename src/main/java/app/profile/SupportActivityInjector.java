/*
 * Declares the single inject method taking a SupportActivity.
 */
package app.profile;

import com.pelbezo.presentation.profile.view.SupportActivity;

public interface SupportActivityInjector {
    void inject(SupportActivity supportActivity);
}
