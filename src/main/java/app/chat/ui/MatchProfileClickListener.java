/*
 * Item-click callback for the chat fragment's match list; only clicks on the profile image view do
 * anything. Such a click stores the position on the fragment and starts ProfileActivity for a
 * result. The intent carries the matched user's id, plus the system match key when the match is
 * system-generated. When the item is non-null, the click is also logged as a chat_match_item_tap
 * event whose parameters are the item's serialized fields.
 */
package app.chat.ui;

import android.content.Intent;
import android.view.View;

import analytics.AnalyticsEvent;
import analytics.ChatAnalytics;

import com.google.gson.Gson;
import com.pelbezo.core.model.MatchDataItem;
import com.pelbezo.core.model.MatchedUser;
import com.pelbezo.presentation.dashboard.view.ProfileActivity;
import com.pelbezo.presentation.dashboard.view.fragment.chat.ChatFragment;
import com.google.gson.reflect.TypeToken;

import java.util.Map;

public final class MatchProfileClickListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public final ChatFragment fragment;

    public MatchProfileClickListener(ChatFragment fragment) {
        super(3);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object viewArg, Object itemArg, Object positionArg) {
        View view = (View) viewArg;
        MatchDataItem item = (MatchDataItem) itemArg;
        int position = ((Number) positionArg).intValue();
        // view must be non-null, while item may be null and is checked before each use below.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "v");
        // Clicks on any other view id are ignored and just return Unit.
        if (view.getId() == com.pelbezo.R.id.iv_match_profiles_img) {
            Integer selectedPosition = position;
            ChatFragment fragment = this.fragment;
            // The position is boxed as an Integer and stored on the fragment before the activity
            // starts.
            fragment.removeItemPosition = selectedPosition;
            Intent intent = new Intent(fragment.requireContext(), ProfileActivity.class);
            String noKey = null;
            MatchedUser matchedUser;
            String id;
            if (item != null && (matchedUser = item.getMatchedUser()) != null) {
                id = matchedUser.getId();
            } else {
                id = null;
            }
            // A null item or matched user puts a null value under this extra key.
            intent.putExtra("com.yudiz.matches_from_chat", id);
            MatchedUser generatedUser;
            boolean systemGenerated;
            if (item != null && (generatedUser = item.getMatchedUser()) != null) {
                // Comparing with Boolean.TRUE makes a null flag count as not system-generated.
                systemGenerated = kotlin.jvm.internal.Intrinsics.areEqual(generatedUser.isSystemGenerated(), Boolean.TRUE);
            } else {
                systemGenerated = false;
            }
            if (systemGenerated) {
                // item is non-null here because systemGenerated is true only after the null checks
                // above; the matched user is read and checked again.
                MatchedUser systemUser = item.getMatchedUser();
                intent.putExtra("system_match_user_key",
                        systemUser != null ? systemUser.getSystemMatchUserKey() : noKey);
            }
            // Request code 1006 identifies this launch in the fragment's result handling.
            fragment.startActivityForResult(intent, 1006);
            if (item != null) {
                ChatAnalytics analytics = fragment.getAnalytics();
                String json = new Gson().toJson(item);
                // The JSON round trip turns the item into a map of its serialized fields; Gson's
                // default object mapping returns numbers as Double, so a field holding 3 arrives
                // as 3.0.
                Object mapObject = new Gson().fromJson(json, new TypeToken<Map<String, Object>>() {}.getType());
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(mapObject, "Gson().fromJson(\n       \u2026y?>?>() {}.type\n        )");
                Map map = (Map) mapObject;
                AnalyticsEvent event = new AnalyticsEvent("chat_match_item_tap", map);
                // A null item skips analytics, but the profile is still opened.
                analytics.tracker.logEvent(event);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
