/*
 * Handles the confirm tap of a block dialog on the home feed. It asks the fragment's view model to
 * block the given user, logs a "blocked_event" analytics event saying who blocked which profile,
 * and then dismisses the dialog. The logged profile is the first item of the fragment's swipe
 * adapter, not one looked up by userId, so the event describes whatever card is first when the tap
 * happens.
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
import com.pelbezo.presentation.util.AndroidUtilConvertToMapType;
import kotlin.Pair;
import app.storage.SecurePrefs;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import java.util.Map;

public final class BlockProfileClickListener implements View.OnClickListener {
    public final HomeFeedFrag fragment;
    public final String userId;
    /**
     * The first element must be a Dialog, because onClick casts it and dismisses it as its last
     * step.
     */
    public final Pair dialogHolder;

    public BlockProfileClickListener(HomeFeedFrag frag, String uid, Pair holder) {
        this.fragment = frag;
        this.userId = uid;
        this.dialogHolder = holder;
    }

    @Override
    public void onClick(View v2) {
        HomeFeedFrag frag = this.fragment;
        String uid = this.userId;
        Pair holder = this.dialogHolder;

        frag.getViewModel().blockUnblockUser(uid, "block");

        AnalyticsHelper analytics = frag.getAnalytics();
        SecurePrefs userPrefs = frag.getAppComponent();
        String currentUserId;
        LoginModel.LoginResModel resModel;
        LoginModel.Data userData;
        // Any null link among prefs, login response or data leaves id2 null, and String.valueOf
        // then gives the text "null", so the "user" entry always has a value.
        String id2 = (userPrefs == null || (resModel = userPrefs.loginResponse) == null || (userData = resModel.getData()) == null) ? null : userData.getId();
        currentUserId = String.valueOf(id2);

        // This is null when the adapter list is empty; Gson writes it as JSON null and reads it
        // back as null, so "blocked_profile" then holds null.
        ProfileModel.UserDataItem profileData = CollectionsKt.getOrNull(frag.getSwipeAdapter().items, 0);

        // Round-trip through JSON to turn the profile into a plain map for the event
        String profileJson = new Gson().toJson(profileData);
        Object profileObj = new Gson().fromJson(profileJson, new AndroidUtilConvertToMapType().getType());
        Map blockedProfile = (Map)profileObj;

        Pair[] pairs = {
            new Pair("user", currentUserId),
            new Pair("blocked_profile", blockedProfile),
            new Pair("screen_name", "home_screen")
        };
        AnalyticsEvent analyticsEvent = new AnalyticsEvent("blocked_event", MapsKt.mapOf(pairs));
        analytics.logger.logEvent(analyticsEvent);

        ((Dialog) holder.getFirst()).dismiss();
    }
}
