/*
 * Declares the single inject method taking a ZoomImageAct.
 */
package app.profile;

import com.pelbezo.presentation.profile.view.ZoomImageAct;

public interface ZoomImageActInjector {
    void inject(ZoomImageAct zoomImageAct);
}
