/*
 * Callback with one method that is handed the home feed fragment.
 */
package app.dashboard.listeners;

import com.pelbezo.presentation.dashboard.view.fragment.home.HomeFeedFrag;

public interface HomeFeedCallback {
    void onHomeFeedLoaded(HomeFeedFrag homeFeedFrag);
}
