/*
 * Confirms logout for a SettingAct. The click launches the ProfileVM logout coroutine through
 * BaseVM.launch, logs a "logout" analytics event, resets the Mixpanel client held by the
 * activity's analytics tracker, and dismisses the Dialog stored as the pair's first value.
 */
package app.profile;

import android.app.Dialog;
import android.view.View;

import analytics.AnalyticsEvent;
import analytics.AnalyticsTracker;
import com.pelbezo.presentation.base.BaseVM;
import com.pelbezo.presentation.profile.view.SettingAct;
import com.pelbezo.presentation.profile.vm.ProfileVM;
import app.profile.coroutines.LogoutCoroutineKt;

public final class LogoutClickListener implements View.OnClickListener {
    public final SettingAct activity;
    public final kotlin.Pair holder;

    public LogoutClickListener(SettingAct settingAct, kotlin.Pair pair) {
        this.activity = settingAct;
        this.holder = pair;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SettingAct activity = this.activity;
        kotlin.Pair holder = this.holder;
        ProfileVM value = activity.profileViewModel.getValue();
        BaseVM.launch(value, (scope, continuation) -> LogoutCoroutineKt.logout(value, continuation));
        AnalyticsTracker tracker = activity.analytics;
        AnalyticsEvent event = new AnalyticsEvent("logout", null);
        tracker.getTracker().log(event);
        // The value held by getTrackingClient() is cast to MixpanelAPI and reset only after the
        // logout event has been logged on the same tracker.
        AnalyticsTracker tracker1 = activity.analytics;
        ((com.mixpanel.android.mpmetrics.MixpanelAPI) tracker1.getTrackingClient().getValue()).reset();
        ((Dialog) holder.getFirst()).dismiss();
    }
}
