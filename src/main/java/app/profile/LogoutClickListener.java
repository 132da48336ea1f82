package app.profile;

import android.app.Dialog;
import android.view.View;

import analytics.AnalyticsEvent;
import analytics.AnalyticsTracker;
import com.pelbezo.presentation.base.BaseVM;
import com.pelbezo.presentation.profile.view.SettingAct;
import com.pelbezo.presentation.profile.vm.ProfileVM;
import app.profile.coroutines.LogoutCoroutine;

/**
 * Starts logout, records a logout event, then closes the dialog held in the holder's a field.
 */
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
        ProfileVM value = (ProfileVM) activity.profileViewModel.getValue();
        BaseVM.launch(value, new LogoutCoroutine(value, null));
        AnalyticsTracker tracker = activity.analytics;
        AnalyticsEvent event = new AnalyticsEvent("logout", null);
        tracker.logger.log(event);
        AnalyticsTracker tracker1 = activity.analytics;
        ((hr.g_2) tracker1.userTracker.getValue()).c();
        ((Dialog) holder.a).dismiss();
    }
}
