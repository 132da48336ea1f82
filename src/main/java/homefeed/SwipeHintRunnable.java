package homefeed;

import android.view.View;

import com.pelbezo.presentation.dashboard.view.fragment.home.HomeFeedFrag;

/**
 * Shows once that the top card can be swiped: the card slides a quarter of its width to the left
 * and back.
 */
public final class SwipeHintRunnable implements Runnable {
    public final HomeFeedFrag fragment;

    public SwipeHintRunnable(HomeFeedFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        final View top = fragment.getCardStackLayoutManager().getTopView();
        if (top == null) {
            return;
        }
        top.animate()
                .translationX(-top.getWidth() / 4f)
                .setDuration(300L)
                .withEndAction(() -> top.animate().translationX(0f).setDuration(300L).start())
                .start();
    }
}
