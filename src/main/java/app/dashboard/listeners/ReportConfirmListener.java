/*
 * Handles the confirm tap of the report dialog on the home feed. It sends the view model's
 * selected reason for the given user through sendMessage, then logs a "reported_event" analytics
 * event with the reporter's id, the first swipe-adapter profile as a map and the same reason, and
 * finally dismisses the dialog. When no reason is chosen, the empty string is used in both places.
 * The profile comes from the first adapter item, not from userId.
 */
package app.dashboard.listeners;

import android.app.Dialog;
import android.view.View;

import analytics.AnalyticsEvent;
import analytics.AnalyticsHelper;
import com.google.gson.Gson;
import com.pelbezo.core.model.LoginModel;
import com.pelbezo.core.model.ProfileModel;
import com.pelbezo.presentation.dashboard.view.fragment.home.HomeFeedFrag;
import com.pelbezo.presentation.dashboard.vm.DashboardVM;
import com.pelbezo.presentation.util.AndroidUtilConvertToMapType;
import kotlin.Pair;
import app.storage.SecurePrefs;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import java.util.Map;

public final class ReportConfirmListener implements View.OnClickListener {
    public final HomeFeedFrag fragment;
    public final String userId;
    /**
     * The first element must be a Dialog, because onClick dismisses it as its last step.
     */
    public final Pair dialogHolder;

    public ReportConfirmListener(HomeFeedFrag frag, String uid, Pair holder) {
        this.fragment = frag;
        this.userId = uid;
        this.dialogHolder = holder;
    }

    @Override
    public final void onClick(View v2) {
        Map mappedProfile;
        HomeFeedFrag frag = this.fragment;
        String uid = this.userId;
        Pair holder = this.dialogHolder;

        DashboardVM vm = frag.getViewModel();
        // Read from the LiveData at tap time; it is null when nothing was selected, and it is then
        // sent as "".
        String reason = frag.getViewModel().selectedReason.getValue();
        vm.sendMessage(null, reason == null ? "" : reason, uid);

        AnalyticsHelper analytics = frag.getAnalytics();
        SecurePrefs userPrefs = frag.getAppComponent();
        String currentUserId;
        LoginModel.LoginResModel resModel;
        LoginModel.Data userData;
        // Any null along prefs, login response or data leaves id2 null, which String.valueOf turns
        // into the text "null".
        String id2 = (userPrefs == null || (resModel = userPrefs.loginResponse) == null || (userData = resModel.getData()) == null) ? null : userData.getId();
        currentUserId = String.valueOf(id2);

        // An empty adapter gives null here, which Gson writes as "null" and reads back as a null
        // map.
        ProfileModel.UserDataItem profileData = CollectionsKt.getOrNull(frag.getSwipeAdapter().items, 0);

        // Round-trip through JSON to turn the profile into a plain map for the event
        String profileJson = new Gson().toJson(profileData);
        Object profileObj = new Gson().fromJson(profileJson, new AndroidUtilConvertToMapType().getType());
        mappedProfile = (Map)profileObj;

        // The same null-to-empty rule as for the message, so the event carries "" when no reason
        // was chosen.
        String reportReason = frag.getViewModel().selectedReason.getValue();
        if (reportReason == null)
            reportReason = "";
        Pair[] pairs = {
            new Pair("user", currentUserId),
            new Pair("reported_profile", mappedProfile),
            new Pair("reported_reason", reportReason),
            new Pair("screen_name", "home_screen")
        };
        AnalyticsEvent analyticsEvent = new AnalyticsEvent("reported_event", MapsKt.mapOf(pairs));
        analytics.logger.logEvent(analyticsEvent);

        ((Dialog) holder.getFirst()).dismiss();
    }
}
