/*
 * Acts as the success callback for Play's update-info request: it reads DashboardAct's update
 * manager and install-state listener, and it launches the flexible flow only when every condition
 * below holds.
 */
package app.base;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.pelbezo.presentation.dashboard.view.DashboardAct;

/**
 * Starts Play's flexible update flow (request code 11) when the store has a newer version of the
 * app, and listens for the download to finish.
 */
public final class AppUpdateInfoHandler implements OnSuccessListener<AppUpdateInfo> {
    public final DashboardAct activity;

    public AppUpdateInfoHandler(DashboardAct activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(AppUpdateInfo info) {
        AppUpdateManager manager = activity.getAppUpdateManager();
        // A null manager, no available update, or a flexible update that is not allowed leaves it
        // doing nothing.
        if (manager != null
                && info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                && info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
            manager.registerListener(activity.getInstallStateListener());
            try {
                manager.startUpdateFlowForResult(info, AppUpdateType.FLEXIBLE, activity, 11);
            } catch (Exception e) {
                // If the launch throws, the listener registered above is removed, so it is not
                // left attached.
                manager.unregisterListener(activity.getInstallStateListener());
            }
        }
    }
}
