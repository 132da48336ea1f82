/*
 * Sets the search fragment's apply state to the stored value, updating both the view model's
 * isApplyEnabled field and the apply button.
 */
package app.search;

import com.pelbezo.presentation.dashboard.view.fragment.search.SearchFragment;

public final class ToggleEnabledRunnable implements Runnable {

    public final SearchFragment fragment;
    public final boolean enabled;

    public ToggleEnabledRunnable(SearchFragment searchFragment, boolean z) {
        this.fragment = searchFragment;
        this.enabled = z;
    }

    @Override
    public final void run() {
        SearchFragment searchFragment = this.fragment;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(searchFragment, "this$0");
        searchFragment.getViewModel().isApplyEnabled.set(Boolean.valueOf(this.enabled));
        // This touches a view, so it must run on the main thread.
        searchFragment.getBinding().applyButton.setEnabled(this.enabled);
    }
}
