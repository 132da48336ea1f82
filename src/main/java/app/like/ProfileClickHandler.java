/*
 * Handles taps inside a like card and is called with the tapped view, the card's LikesDataItem and
 * an unused third argument. For subscribed users the view id picks the action: the message icon
 * opens a chat room with the card's user, and the profile image opens the profile screen.
 * Unsubscribed users are sent to the subscription screen. Every tap, whatever the branch, logs the
 * "my_profile_tap" analytics event.
 */
package app.like;

import android.content.Intent;
import android.view.View;

import app.storage.SecurePrefs;
import com.pelbezo.R;
import com.pelbezo.core.model.LikesModel;
import com.pelbezo.core.model.LoginModel;
import com.pelbezo.presentation.dashboard.view.ProfileActivity;
import com.pelbezo.presentation.dashboard.view.fragment.like.LikeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProfileClickHandler extends Lambda implements Function3 {
    public final LikeFragment likeFragment;

    public ProfileClickHandler(LikeFragment likeFragment) {
        super(3);
        this.likeFragment = likeFragment;
    }

    @Override
    public final Object invoke(Object obj, Object item, Object obj3) {
        View v = (View) obj;
        LikesModel.LikesDataItem item2 = (LikesModel.LikesDataItem) item;
        LikesModel.LikesUser user = item2.getUser();
        String likeUserId = user == null ? null : user.getId();
        LikeFragment likeFragment = this.likeFragment;
        SecurePrefs securePrefs = likeFragment.getSecurePrefs();
        LoginModel.LoginResModel loginModel;
        LoginModel.Meta meta;
        boolean isSubscribed;
        // Only an explicit TRUE counts as subscribed. Missing prefs, login data or meta, or a null
        // flag, all lead to the subscription screen.
        if (securePrefs != null && (loginModel = securePrefs.loginResponse) != null && (meta = loginModel.getMeta()) != null) {
            isSubscribed = Intrinsics.areEqual(meta.is_subscribed(), Boolean.TRUE);
        } else {
            isSubscribed = false;
        }

        if (isSubscribed) {
            // Taps on any other view id do nothing beyond the analytics event.
            int id = v.getId();
            if (id == R.id.iv_like_profile_msg) {
                LikesModel.LikesUser user1 = item2.getUser();
                if (user1 != null) {
                    user1.getId();
                }
                LikesModel.LikesUser user2 = item2.getUser();
                if (user2 != null) {
                    String userId = user2.getId();
                    if (userId != null) {
                        likeFragment.getViewModel().createChatRoom(userId);
                    }
                }
            } else if (id == R.id.iv_like_profiles_img) {
                Intent intent = new Intent(likeFragment.requireContext(), ProfileActivity.class);
                // The extra holds the liked user's id, which is null when the card has no user.
                // Request code 1001 lets the fragment match the result when the profile screen
                // returns.
                intent.putExtra("com.yudiz.profile", likeUserId);
                likeFragment.startActivityForResult(intent, 1001);
            }
        } else {
            likeFragment.openSubscriptionScreen();
        }

        likeFragment.getAnalytics().logEvent("my_profile_tap");

        return Unit.INSTANCE;
    }
}
