/*
 * Declares the hook GameContextListener uses to inject a GameActivity.
 */
package app.ui2;

import com.pelbezo.presentation.dashboard.view.fragment.games.GameActivity;

public interface GameActivityInjector {

    void injectGameActivity(GameActivity gameActivity);
}
