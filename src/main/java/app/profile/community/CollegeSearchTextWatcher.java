/*
 * Tracks edits to the college search field. Each change is stored as pendingQuery, so later scroll
 * loads use it. Text longer than one character resets pageOffset, sets appendMode, passes the text
 * to the debouncer and marks the search active. Shorter text passes an empty string to the
 * debouncer and marks the search inactive.
 */
package app.profile.community;

import android.text.Editable;
import android.text.TextWatcher;

import com.pelbezo.presentation.profile.view.myprofileview.CollegeFragment;

import app.util2.LaunchOnceFunction;

/**
 * Text watcher for college search field.
 */
public final class CollegeSearchTextWatcher implements
    TextWatcher {

    public final CollegeFragment fragment;


    public CollegeSearchTextWatcher(CollegeFragment fragment) {
        this.fragment = fragment;
    }

    @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
        String query = String.valueOf(s);
        Integer length;
        // Stored before any checks, so even one-letter text becomes the query used by
        // CollegeScrollListener.
        fragment.pendingQuery = query;
        length = s != null ? s.length() : null;
        // A null CharSequence leaves length null, and this check then throws.
        kotlin.jvm.internal.Intrinsics.checkNotNull(length);
        // For example "ab" (length 2) takes this branch, while "a" goes to the branch that sends
        // an empty string.
        if (length > 1) {
            // Offset 0 and appendMode true are set before the debouncer runs, so the search it
            // triggers starts from the first page.
            fragment.pageOffset = 0;
            fragment.appendMode = true;
            LaunchOnceFunction debouncer =
                fragment.debouncer;
            if (debouncer != null) {
                debouncer.invoke(s.toString());
                fragment.getViewModel()
                    .getSearchActive().set(Boolean.TRUE);
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("debounceListener");
                throw null;
            }
        } else if (s.length() <= 1) {
            LaunchOnceFunction debouncer =
                fragment.debouncer;
            if (debouncer != null) {
                // Sends an empty string instead of the single character, so the debouncer always
                // receives "" for short input.
                debouncer.invoke("");
                fragment.getViewModel()
                    .getSearchActive().set(Boolean.FALSE);
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("debounceListener");
                throw null;
            }
        }
    }

    @Override public void afterTextChanged(Editable s) {

    }
}
