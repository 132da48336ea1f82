/*
 * Single-method callback that hands a SearchFragment to its implementer.
 */
package app.search;

import com.pelbezo.presentation.dashboard.view.fragment.search.SearchFragment;

public interface SearchFragmentCallback {
    void onFragmentReady(SearchFragment searchFragment);
}
