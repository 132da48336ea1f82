/*
 * Binds a row by only showing or hiding its game icon from the remote config flag. The item and
 * third argument are ignored, and Unit is returned.
 */
package app.like;

import android.view.View;
import android.widget.ImageView;

import com.pelbezo.remoteconfig.RemoteConfigProvider;
import com.pelbezo.R;
import com.pelbezo.presentation.dashboard.view.fragment.like.LikeFragment;

import kotlin.UninitializedPropertyAccessException;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class MatchGameVisibilityBinder extends Lambda implements Function3 {
    public final LikeFragment likeFragment;

    public MatchGameVisibilityBinder(LikeFragment likeFragment) {
        super(3);
        this.likeFragment = likeFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        View view = (View) obj;

        ImageView gameIcon = (ImageView) view.findViewById(R.id.iv_game);
        // A null provider throws UninitializedPropertyAccessException, as a Kotlin lateinit read
        // before assignment would, and the icon is left unchanged.
        RemoteConfigProvider remoteConfigProvider = likeFragment.remoteConfigProvider;
        if (remoteConfigProvider != null) {
            if (remoteConfigProvider.isGameChallengeEnabled()) {
                gameIcon.setVisibility(View.VISIBLE);
            } else {
                gameIcon.setVisibility(View.GONE);
            }

            return Unit.INSTANCE;
        }
        throw new UninitializedPropertyAccessException("remoteConfigProvider");
    }
}
