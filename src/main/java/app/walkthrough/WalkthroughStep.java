package app.walkthrough;

import com.takusemba.spotlight.OnTargetListener;

/**
 * One step of the dashboard walkthrough: shows its hint when the spotlight reaches its target
 * and hides it when the spotlight moves on.
 */
public interface WalkthroughStep extends OnTargetListener {

    void show();

    void hide();

    @Override
    default void onStarted() {
        show();
    }

    @Override
    default void onEnded() {
        hide();
    }
}
