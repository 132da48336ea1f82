package app.attach;

import app.ui.theme.AppColors;

import j1.w1_2;

public final class GameChallengeIconLambda extends qu.q_2 implements pu.p_2 {
    public static final GameChallengeIconLambda INSTANCE = new GameChallengeIconLambda();

    public GameChallengeIconLambda() {
        super(2);
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((l1.j_2) composer, ((Number) changed).intValue());
        return cu.r_2.a;
    }

    /**
     * Unlike the vector icons, this looks the drawable up through w2.f_2.b on every call; nothing
     * is kept in a static field.
     */
    public final void invoke(l1.j_2 composer, int i) {
        if ((i & 11) == 2 && composer.t()) {
            composer.x();
        } else {
            w1_2.b(w2.f_2.b(com.pelbezo.R.drawable.challenge_svg, composer), "Game Challenge", null, AppColors.accentColor, composer, 3120, 4);
        }
    }
}
