/*
 * Handles a tap on a like card's dislike icon. It reads the stored login response to decide
 * whether the user may act, and a user marked unsubscribed is sent to the subscription screen
 * instead. Otherwise it asks the fragment's view model to record the dislike for the card's user.
 * On the first dislike it also locks the button and dims the card with a gray overlay, an outlined
 * heart and a grayscale photo, which LikeClickListener later undoes.
 */
package app.like;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import app.storage.SecurePrefs;
import com.pelbezo.R;
import com.pelbezo.core.model.LikesModel;
import com.pelbezo.core.model.LoginModel;
import com.pelbezo.presentation.dashboard.view.fragment.like.LikeFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DislikeClickListener implements View.OnClickListener {
    public final LikeFragment likeFragment;
    public final LikesModel.LikesDataItem item;
    public final ImageView likeIcon;
    public final FrameLayout cardLayout;
    public final View itemView;
    public final ImageView profileImage;

    public DislikeClickListener(LikeFragment likeFragment, LikesModel.LikesDataItem item, ImageView likeIcon, FrameLayout cardLayout, View itemView, ImageView profileImage) {
        this.likeFragment = likeFragment;
        this.item = item;
        this.likeIcon = likeIcon;
        this.cardLayout = cardLayout;
        this.itemView = itemView;
        this.profileImage = profileImage;
    }

    @Override
    public final void onClick(View view) {
        LikeFragment likeFragment = this.likeFragment;
        SecurePrefs securePrefs = likeFragment.getSecurePrefs();
        LoginModel.LoginResModel loginModel;
        LoginModel.Meta meta;
        boolean notSubscribed;
        // Only an explicit FALSE blocks the action. If prefs, login response or meta is missing,
        // or is_subscribed is null, notSubscribed stays false and the dislike goes ahead.
        if (securePrefs != null && (loginModel = securePrefs.loginResponse) != null && (meta = loginModel.getMeta()) != null) {
            notSubscribed = Intrinsics.areEqual(meta.is_subscribed(), Boolean.FALSE);
        } else {
            notSubscribed = false;
        }

        if (notSubscribed) {
            likeFragment.openSubscriptionScreen();
        } else {
            LikesModel.LikesUser user = item.getUser();
            if (user != null) {
                String id = user.getId();
                if (id != null) {
                    // The dislike is requested before the selection check below, so it is sent
                    // whenever the subscription test passes and an id is present. A card with no
                    // user or no id changes only its look.
                    likeFragment.getViewModel().addDislike(id);
                }
            }

            // Styling runs only when neither the like icon nor this button is already selected.
            // Disabling the button afterwards stops further taps from reaching this listener.
            if (!likeIcon.isSelected() && !view.isSelected()) {
                view.setSelected(true);
                view.setEnabled(false);
                // The overlay is set only on API 23 (M) and above. Older devices still get the
                // icon and grayscale changes.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    ColorDrawable grayOverlay = new ColorDrawable(ContextCompat.getColor(itemView.getContext(), R.color.gray_100));

                    cardLayout.setForeground(grayOverlay);
                }
                likeIcon.setImageResource(R.drawable.round_favorite_border_24);
                // show the disliked profile in grayscale
                ColorMatrix matrix = new ColorMatrix();
                matrix.setSaturation(0.0F);
                ColorMatrixColorFilter filter = new ColorMatrixColorFilter(matrix);

                profileImage.setColorFilter(filter);
            }
        }
    }
}
