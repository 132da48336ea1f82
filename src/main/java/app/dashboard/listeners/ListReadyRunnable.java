/*
 * Runnable that sets the view model's listReady LiveData to true once the card stack view has at
 * least one child.
 */
package app.dashboard.listeners;

import com.pelbezo.presentation.dashboard.view.fragment.home.HomeFeedFrag;

public final class ListReadyRunnable implements Runnable {
    public final HomeFeedFrag fragment;

    public ListReadyRunnable(HomeFeedFrag homeFeedFrag) {
        this.fragment = homeFeedFrag;
    }

    @Override
    public final void run() {
        HomeFeedFrag fragment = this.fragment;
        // With no children yet, listReady is left unchanged. setValue needs the main thread, so
        // run must be called there.
        if (fragment.getBinding().cardStack.getChildCount() > 0) {
            fragment.getViewModel().listReady.setValue(Boolean.TRUE);
        }
    }
}
