/*
 * Handles a tap on a like card's game icon. Only a user whose stored meta has is_subscribed equal
 * to TRUE gets the game-challenge dialog for the card's user. Everyone else, including when prefs,
 * login data or meta is missing, is shown the subscription sheet.
 */
package app.like;

import android.view.View;

import app.storage.SecurePrefs;
import com.pelbezo.core.model.LikesModel;
import com.pelbezo.core.model.LoginModel;
import com.pelbezo.presentation.dashboard.view.fragment.like.LikeFragment;

import kotlin.jvm.internal.Intrinsics;

public final class GameClickListener implements View.OnClickListener {
    public final LikeFragment likeFragment;
    public final LikesModel.LikesDataItem likesDataItem;

    public GameClickListener(LikeFragment likeFragment, LikesModel.LikesDataItem likesDataItem) {
        this.likeFragment = likeFragment;
        this.likesDataItem = likesDataItem;
    }

    @Override
    public final void onClick(View view) {
        LikeFragment likeFragment = this.likeFragment;
        LikesModel.LikesDataItem likesDataItem = this.likesDataItem;
        SecurePrefs securePrefs = likeFragment.getSecurePrefs();
        LoginModel.LoginResModel loginModel;
        LoginModel.Meta meta;
        boolean isSubscribed;
        if (securePrefs != null && (loginModel = securePrefs.loginResponse) != null && (meta = loginModel.getMeta()) != null) {
            isSubscribed = Intrinsics.areEqual(meta.is_subscribed(), Boolean.TRUE);
        } else {
            isSubscribed = false;
        }

        if (isSubscribed) {
            LikesModel.LikesUser user = likesDataItem.getUser();
            if (user != null) {
                String firstName = user.getFirstName();
                // A missing first name or id is passed as an empty string, so the dialog always
                // receives non-null text. A card with no user does nothing at all.
                String name = firstName == null ? "" : firstName;

                String userId = user.getId();

                LikeFragment.showGameChallengeDialog(likeFragment, name, userId != null ? userId : "");
            }
        } else {
            LikeFragment.showSubscriptionSheet(likeFragment);
        }
    }
}
