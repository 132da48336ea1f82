/*
 * A stateless three-argument function, shared through INSTANCE. It checks that its view argument
 * is non-null and returns Unit. The item is cast but unused, and the position is unboxed and
 * discarded.
 */
package app.like;

import android.view.View;
import kotlin.Unit;

import com.pelbezo.core.model.GameChallengeItem;

public final class GameChallengeViewListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public static final GameChallengeViewListener INSTANCE = new GameChallengeViewListener();

    public GameChallengeViewListener() {
        super(3);
    }

    @Override
    public final Object invoke(Object viewArg, Object itemArg, Object positionArg) {
        View view = (View) viewArg;
        GameChallengeItem gameChallengeItem = (GameChallengeItem) itemArg;
        ((Number) positionArg).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "v");
        return Unit.INSTANCE;
    }
}
