/*
 * Tracks ZalveTroInterestFrag's search input. Text of two or more characters zeroes offset, sets
 * resetList, goes to searchDebouncer and sets searchActive; shorter text sends an empty query and
 * clears searchActive.
 */
package zalvetro;

import android.text.Editable;
import android.text.TextWatcher;

import app.util2.LaunchOnceFunction;

import com.pelbezo.presentation.profile.view.longprofilefrags.ZalveTroInterestFrag;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stores the search text and passes it on to the debounced search.
 */
public final class ZalveTroSearchWatcher implements TextWatcher {
    public final ZalveTroInterestFrag fragment;

    public ZalveTroSearchWatcher(ZalveTroInterestFrag zalveTroInterestFrag) {
        this.fragment = zalveTroInterestFrag;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // The text is stored on every change, before the length checks, because
        // ZalveTroSearchHandler reads searchText rather than its own argument.
        this.fragment.searchText = String.valueOf(charSequence);
        // A null charSequence makes length null, and checkNotNull then throws.
        Integer length = charSequence != null ? Integer.valueOf(charSequence.length()) : null;
        Intrinsics.checkNotNull(length);
        // Example: "a" has length 1 and takes this branch, so a single character is treated like
        // an empty field.
        if (length.intValue() <= 1) {
            if (charSequence.length() <= 1) {
                // Short text leaves offset and resetList as they are; ZalveTroSearchHandler zeroes
                // offset itself for an empty query.
                LaunchOnceFunction launchOnceFunction = this.fragment.searchDebouncer;
                if (launchOnceFunction == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("debounceListener");
                    throw null;
                }
                launchOnceFunction.invoke("");
                this.fragment.getViewModel().getSearchActive().set(false);
                return;
            }
            return;
        }
        // offset is zeroed before the debounced call because ZalveTroSearchHandler loads from
        // offset for such a query, so a new search starts at the first page.
        this.fragment.offset = 0;
        this.fragment.resetList = true;
        LaunchOnceFunction launchOnceFunction2 = this.fragment.searchDebouncer;
        if (launchOnceFunction2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("debounceListener");
            throw null;
        }
        launchOnceFunction2.invoke(charSequence.toString());
        this.fragment.getViewModel().getSearchActive().set(true);
    }
}
