/*
 * Declares the matching injection hook for a GameEntryFragment.
 */
package app.ui2;

import com.pelbezo.presentation.dashboard.view.fragment.games.GameEntryFragment;

public interface GameEntryFragmentInjector {

    void injectGameEntryFragment(GameEntryFragment gameEntryFragment);
}
