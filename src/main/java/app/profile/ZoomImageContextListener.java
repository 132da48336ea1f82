/*
 * Runs member injection for ZoomImageAct the first time a context becomes available, through the
 * activity's generated component cast to ZoomImageActInjector.
 */
package app.profile;

import android.content.Context;

import com.pelbezo.presentation.profile.view.ZoomImageAct;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ZoomImageContextListener implements OnContextAvailableListener {

    public final BaseZoomImageAct activity;

    public ZoomImageContextListener(
        final ZoomImageAct activity
    ) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        final BaseZoomImageAct baseZoomImageAct = this.activity;
        // The flag is set before inject is called, so repeated context callbacks skip injection.
        if (!baseZoomImageAct.injected) {
            baseZoomImageAct.injected = true;
            ((ZoomImageActInjector) baseZoomImageAct.generatedComponent()).inject((ZoomImageAct) baseZoomImageAct);
        }
    }
}
