/*
 * Click handler for a report dialog on the profile screen. It sends the chosen reason for userId
 * through the view model's sendMessage, logs a reported_event analytics event, then dismisses the
 * dialog. The reason comes from the view model's reportReason value. The event carries the saved
 * login's user id, the activity's loginResponse data converted to a map, the reason and a fixed
 * screen name.
 */
package app.dashboard;

import android.app.Dialog;
import android.view.View;

import com.google.gson.Gson;
import com.pelbezo.core.model.LoginModel;
import com.pelbezo.presentation.dashboard.view.ProfileActivity;
import com.pelbezo.presentation.dashboard.vm.DashboardVM;
import com.pelbezo.presentation.util.AndroidUtilConvertToMapType;

import java.util.Map;

import analytics.AnalyticsEvent;
import analytics.AnalyticsTracker;
import kotlin.Pair;

public final class ReportSubmitListener implements View.OnClickListener {
   public final ProfileActivity activity;
   public final String userId;
   public final Pair dialog;

   public ReportSubmitListener(ProfileActivity activity, String userId, Pair dialog) {
      this.activity = activity;
      this.userId = userId;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      ProfileActivity activity = this.activity;
      String userId = this.userId;
      Pair dialog = this.dialog;
      DashboardVM viewModel = activity.getViewModel();
      String reason = activity.getViewModel().reportReason.getValue();
      String reportedReason = "";
      Map reportedProfile = null;
      // No file is passed, and a null reason is sent as an empty string.
      viewModel.sendMessage((java.io.File) null, reason == null ? "" : reason, userId);
      AnalyticsTracker analytics = activity.getAnalytics();
      LoginModel.LoginResModel savedLogin = activity.getPrefs().loginResponse;
      LoginModel.Data data;
      String id;
      if (savedLogin != null && (data = savedLogin.getData()) != null) {
         id = data.getId();
      } else {
         id = null;
      }

      // String.valueOf turns a missing id into the text "null" rather than leaving the value null.
      String user = String.valueOf(id);
      LoginModel.LoginResModel loginResponse = activity.loginResponse;
      String currentReason = activity.getViewModel().reportReason.getValue();
      if (currentReason != null) {
         reportedReason = currentReason;
      }

      Pair[] pairs = new Pair[4];
      pairs[0] = new Pair<>("user", user);
      // The Gson round trip turns the data object into a generic map for the event; if the
      // response or its data is null, reported_profile stays null in the params.
      if (loginResponse != null) {
         LoginModel.Data reportedData = loginResponse.getData();
         if (reportedData != null) {
            String json = new Gson().toJson(reportedData);
            Object converted = new Gson().fromJson(json, new AndroidUtilConvertToMapType().getType());
            reportedProfile = (Map)converted;
         }
      }

      pairs[1] = new Pair<>("reported_profile", reportedProfile);
      pairs[2] = new Pair<>("reported_reason", reportedReason);
      pairs[3] = new Pair<>("screen_name", "profile_screen");
      Map params = kotlin.collections.MapsKt.mapOf(pairs);
      AnalyticsEvent event = new AnalyticsEvent("reported_event", params);
      // The dialog is dismissed only after the message call and event logging return, so an
      // exception in either leaves it open.
      analytics.getTracker().logEvent(event);
      ((Dialog)dialog.getFirst()).dismiss();
   }
}
