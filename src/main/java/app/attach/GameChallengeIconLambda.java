/*
 * Composable icon content that draws the challenge_svg drawable through JavaCompose.icon, labelled
 * "Game Challenge" and colored with AppColors.accentColor. The boxed invoke casts and unboxes its
 * arguments, then delegates to the typed invoke.
 */
package app.attach;

import app.ui.theme.AppColors;

import app.chat.ui.JavaCompose;

public final class GameChallengeIconLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * A single shared instance, since the lambda captures nothing.
     */
    public static final GameChallengeIconLambda INSTANCE = new GameChallengeIconLambda();

    public GameChallengeIconLambda() {
        super(2);
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((androidx.compose.runtime.Composer) composer, ((Number) changed).intValue());
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Unlike the vector icons, this looks the drawable up through painterResource on every call; nothing
     * is kept in a static field.
     */
    public final void invoke(androidx.compose.runtime.Composer composer, int i) {
        // Mask 11 keeps bits 0, 1 and 3. Only a masked value of 2 with getSkipping() true skips
        // drawing the icon.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            app.chat.ui.JavaCompose.icon(androidx.compose.ui.res.PainterResources_androidKt.painterResource(com.pelbezo.R.drawable.challenge_svg, composer, 0), "Game Challenge", null, AppColors.accentColor, composer, 3120, 4);
        }
    }
}
