/*
 * Handles a tap on a like card's heart, under the same subscription rule as the dislike button.
 * The first tap selects the heart, publishes a minimal profile of the liked user to the view
 * model's userData and asks the view model to add the like. It then disables the dislike icon,
 * plays the heart animation and removes any grayscale or gray overlay that a dislike applied.
 * LikeAnimationListener finishes the sequence when the animation ends.
 */
package app.like;

import android.os.Build;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.storage.SecurePrefs;
import com.airbnb.lottie.LottieAnimationView;
import com.pelbezo.R;
import com.pelbezo.core.model.LikesModel;
import com.pelbezo.core.model.LoginModel;
import com.pelbezo.core.model.ProfileModel;
import com.pelbezo.presentation.dashboard.view.fragment.like.LikeFragment;

import kotlin.jvm.internal.Intrinsics;

public final class LikeClickListener implements View.OnClickListener {
    public final LikeFragment likeFragment;
    public final View itemView;
    public final ImageView likeIcon;
    public final LikesModel.LikesDataItem item;
    public final ImageView dislikeIcon;
    public final ImageView profileImage;
    public final FrameLayout cardLayout;

    public LikeClickListener(LikeFragment likeFragment, View itemView, ImageView likeIcon, LikesModel.LikesDataItem item, ImageView dislikeIcon, ImageView profileImage, FrameLayout cardLayout) {
        this.likeFragment = likeFragment;
        this.itemView = itemView;
        this.likeIcon = likeIcon;
        this.item = item;
        this.dislikeIcon = dislikeIcon;
        this.profileImage = profileImage;
        this.cardLayout = cardLayout;
    }

    @Override
    public final void onClick(View view) {
        LikeFragment likeFragment = this.likeFragment;
        SecurePrefs securePrefs = likeFragment.getSecurePrefs();
        LoginModel.LoginResModel loginModel;
        LoginModel.Meta meta;
        boolean notSubscribed;
        // Only an explicit FALSE counts as unsubscribed. Missing prefs, login data or meta, or a
        // null flag, let the like proceed.
        if (securePrefs != null && (loginModel = securePrefs.loginResponse) != null && (meta = loginModel.getMeta()) != null) {
            notSubscribed = Intrinsics.areEqual(meta.is_subscribed(), Boolean.FALSE);
        } else {
            notSubscribed = false;
        }

        if (notSubscribed) {
            likeFragment.openSubscriptionScreen();
        } else {
            LottieAnimationView likeAnimation = (LottieAnimationView) itemView.findViewById(R.id.like_animation);

            // The heart's selected state guards the whole block, so repeat taps on a liked card do
            // nothing. It is set first, before any view model call.
            if (!likeIcon.isSelected()) {
                likeIcon.setSelected(true);
                LikesModel.LikesUser user = item.getUser();
                if (user != null) {
                    String id = user.getId();
                    if (id != null) {
                        LikesModel.LikesUser user1 = item.getUser();
                        String userId = user1 != null ? user1.getId() : null;
                        LikesModel.LikesUser user2 = item.getUser();
                        String fullName = user2 != null ? user2.getFullName() : null;
                        LikesModel.LikesUser user3 = item.getUser();
                        String profilePhoto = user3 != null ? user3.getProfilePhoto() : null;
                        // The profile carries only id, full name and photo from the card. The
                        // remaining constructor arguments get fixed values, nulls, zero or freshly
                        // built empty objects.
                        ProfileModel.UserDataItem userDataItem = new ProfileModel.UserDataItem(userId,
                            fullName, null, "Male", profilePhoto,
                            null, null, null, null,
                            new com.pelbezo.core.model.Flags(), null,
                            null, null, null,
                            0.0, new ProfileModel.Media(), new ProfileModel.Contact(), new ProfileModel.ProfileLocation(),
                            false, null);

                        // userData is updated before addNewLikes is requested for the same id.
                        likeFragment.getViewModel().userData.setValue(userDataItem);

                        likeFragment.getViewModel().addNewLikes(id);
                    }
                }
                // Disabling the dislike icon blocks a dislike after a like. This step runs even
                // when the card has no user id.
                dislikeIcon.setEnabled(false);
                likeAnimation.setVisibility(View.VISIBLE);
                likeAnimation.playAnimation();
                // The listener is added after playback starts. When the run ends it hides the
                // animation and swaps in the heart icon.
                likeAnimation.addAnimatorListener(new LikeAnimationListener(likeAnimation, likeIcon, likeAnimation));

                // Undoes a previous dislike's grayscale. The foreground is cleared only on API 23
                // and above, matching where the dislike sets it.
                profileImage.clearColorFilter();

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    cardLayout.setForeground(null);
                }
            }
        }
    }
}
