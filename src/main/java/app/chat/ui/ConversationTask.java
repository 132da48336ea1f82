/*
 * Runnable that carries three separate jobs selected by mode: 0 starts a game challenge from a
 * chat bundle, 1 scrolls a ScrollView toward a view, and any other value shows a long toast. first
 * and second hold each mode's arguments and are cast without checks. The creator must therefore
 * pass a Bundle and a ConversationActivity for mode 0, a ScrollView and a View for mode 1, and a
 * Context and a String otherwise. A wrong type fails with ClassCastException only when run()
 * executes.
 */
package app.chat.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;
import android.widget.ScrollView;

import analytics.AnalyticsEvent;
import analytics.GameAnalytics;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.Gson;
import com.pelbezo.core.model.LoginModel;
import com.pelbezo.presentation.dashboard.view.fragment.chat.ConversationActivity;
import com.quadarix.bobblesdk.core.utils.GeneralUtils;

import java.util.HashMap;

public final class ConversationTask implements Runnable {
    /**
     * Values other than 0 and 1 all fall to the toast branch.
     */
    public final int mode;
    public final Object first;
    public final Object second;

    public ConversationTask(int mode, Object first, Object second) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        Object second = this.second;
        Object first = this.first;
        switch (mode) {
            case 0:
                {
                    BaseBundle bundle = (Bundle) first;
                    ConversationActivity activity = (ConversationActivity) second;
                    Intrinsics.checkNotNullParameter(bundle, "$bundle");
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // Either id is null when the bundle lacks its key.
                    String senderId = bundle.getString("sender_id");
                    String receiverId = bundle.getString("receiver_id");
                    LoginModel.LoginResModel loginResponse = activity.getViewModel().getPrefs().loginResponse;
                    LoginModel.Data data;
                    String myId;
                    if (loginResponse != null && (data = loginResponse.getData()) != null) {
                        myId = data.getId();
                    } else {
                        myId = null;
                    }
                    // The opponent is whichever bundle id is not the logged-in user. For example,
                    // with sender "a", receiver "b" and my id "a", the opponent is "b"; with my id
                    // "b", it is "a". Without login data myId is null, so a non-null sender
                    // becomes the opponent.
                    activity.opponentId = Intrinsics.areEqual(senderId, myId) ? receiverId : senderId;
                    // The payload always has playerId and gametype; opponentId is added only when
                    // the current user is the sender.
                    HashMap map = new HashMap<>();
                    LoginModel.LoginResModel playerResponse = activity.getViewModel().getPrefs().loginResponse;
                    LoginModel.Data playerData;
                    String playerId;
                    if (playerResponse != null && (playerData = playerResponse.getData()) != null) {
                        playerId = playerData.getId();
                    } else {
                        playerId = null;
                    }
                    // A null id becomes an empty string, so the key is always present in the JSON.
                    map.put("playerId", playerId == null ? "" : playerId);
                    LoginModel.LoginResModel senderResponse = activity.getViewModel().getPrefs().loginResponse;
                    LoginModel.Data senderData;
                    String currentId;
                    if (senderResponse != null && (senderData = senderResponse.getData()) != null) {
                        currentId = senderData.getId();
                    } else {
                        currentId = null;
                    }
                    // When the current user is the receiver, opponentId is left out of the payload
                    // entirely rather than set empty.
                    if (Intrinsics.areEqual(senderId, currentId)) {
                        map.put("opponentId", receiverId == null ? "" : receiverId);
                    }
                    map.put("gametype", "gamechallenge");
                    // Gson turns the map into one JSON object, for example playerId "a",
                    // opponentId "b" and gametype "gamechallenge", with keys in HashMap iteration
                    // order.
                    String json = new Gson().toJson(map);
                    android.util.Log.e("Json Challenge : ", json);
                    try {
                        Intent intent = new Intent();
                        // The target is named only by a class string, so a missing activity shows
                        // up at launch as ActivityNotFoundException, which is caught below.
                        intent.setClassName(activity, "com.unity3d.player.UnityPlayerActivity");
                        // The whole JSON payload travels as a single string extra under the key
                        // user_id.
                        intent.putExtra("user_id", json);
                        activity.getActivityResultLauncher().launch(intent);
                        // The game_challenge_start event is logged only when launch returns
                        // without throwing.
                        GameAnalytics analytics = activity.getGameAnalytics();
                        AnalyticsEvent event = new AnalyticsEvent("game_challenge_start", null);
                        analytics.getTracker().logEvent(event);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                    return;
                }
            case 1:
                {
                    ScrollView scrollView = (ScrollView) first;
                    View target = (View) second;
                    Intrinsics.checkNotNullParameter(scrollView, "$scrollViewParent");
                    Intrinsics.checkNotNullParameter(target, "$view");
                    // getY is rounded and then reduced by 100, so a view at y=350.6 scrolls to
                    // 251; getY is measured within the view's own parent.
                    scrollView.smoothScrollTo(0, kotlin.math.MathKt.roundToInt(target.getY()) - 100);
                    return;
                }
            default:
                // In the default branch, first must be a Context and second the message String.
                GeneralUtils.showLongToast((Context) first, (String) second);
                return;
        }
    }
}
