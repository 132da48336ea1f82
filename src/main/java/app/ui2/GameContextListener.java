/*
 * Injects dependencies into the game activity the first time its context becomes available, using
 * the activity's own component and its injected flag.
 */
package app.ui2;

import android.content.Context;

import com.pelbezo.presentation.dashboard.view.fragment.games.GameActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class GameContextListener implements OnContextAvailableListener {

    public final app.ui2.BaseGameActivity activity;

    public GameContextListener(final GameActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void onContextAvailable(final Context ctx) {
        final app.ui2.BaseGameActivity baseActivity = this.activity;
        // Setting the flag before injecting means a repeat context event does not inject again.
        if (!baseActivity.injected) {
            baseActivity.injected = true;
            ((app.ui2.GameActivityInjector)baseActivity.generatedComponent()).injectGameActivity((GameActivity) baseActivity);
        }
    }
}
