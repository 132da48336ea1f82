/*
 * Binds one card in the likes list. It is called with the card view and its LikesDataItem, ignores
 * the third argument, and shows or hides the game icon from the remote config flag. It then
 * attaches new dislike, like and game listeners that capture this item and the card's views. The
 * dislike and like listeners share the like icon, card frame and profile image, so each can see
 * the other's selected state and undo its styling.
 */
package app.like;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.pelbezo.remoteconfig.RemoteConfigProvider;
import com.pelbezo.R;
import com.pelbezo.core.model.LikesModel;
import com.pelbezo.presentation.dashboard.view.fragment.like.LikeFragment;

import kotlin.UninitializedPropertyAccessException;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class LikeCardBinder extends Lambda implements Function3 {
    public final LikeFragment likeFragment;

    public LikeCardBinder(LikeFragment likeFragment) {
        super(3);
        this.likeFragment = likeFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        View view = (View) obj;
        LikesModel.LikesDataItem likesDataItem = (LikesModel.LikesDataItem) obj2;
        ImageView imageView = (ImageView) view.findViewById(R.id.iv_like);
        ImageView imageView2 = (ImageView) view.findViewById(R.id.iv_dislike);
        ImageView imageView3 = (ImageView) view.findViewById(R.id.iv_like_profiles_img);
        FrameLayout frameLayout = (FrameLayout) view.findViewById(R.id.cv_profile_card);
        ImageView imageView4 = (ImageView) view.findViewById(R.id.iv_game);

        // A null provider throws UninitializedPropertyAccessException, the same error a Kotlin
        // lateinit property raises when read before assignment, and then no listeners are
        // attached.
        RemoteConfigProvider remoteConfigProvider = this.likeFragment.remoteConfigProvider;
        if (remoteConfigProvider != null) {
            if (remoteConfigProvider.isGameChallengeEnabled()) {
                imageView4.setVisibility(View.VISIBLE);
            } else {
                imageView4.setVisibility(View.GONE);
            }

            imageView2.setOnClickListener(new DislikeClickListener(this.likeFragment, likesDataItem, imageView, frameLayout, view, imageView3));
            imageView.setOnClickListener(new LikeClickListener(this.likeFragment, view, imageView, likesDataItem, imageView2, imageView3, frameLayout));
            imageView4.setOnClickListener(new GameClickListener(this.likeFragment, likesDataItem));
            return Unit.INSTANCE;
        }
        throw new UninitializedPropertyAccessException("remoteConfigProvider");
    }
}
