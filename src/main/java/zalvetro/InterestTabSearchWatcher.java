/*
 * Passes InterestTabLayoutFrag's search text to its debounceListener on every change and mirrors
 * whether a search is active in the view model's searchActive flag.
 */
package zalvetro;

import android.text.Editable;
import android.text.TextWatcher;

import app.util2.LaunchOnceFunction;

import com.pelbezo.presentation.profile.view.longprofilefrags.InterestTabLayoutFrag;

import kotlin.jvm.internal.Intrinsics;

/**
 * Apply filter on the RecyclerView based on the Search text.
 */
public final class InterestTabSearchWatcher implements TextWatcher {
    public final InterestTabLayoutFrag fragment;

    public InterestTabSearchWatcher(InterestTabLayoutFrag interestTabLayoutFrag) {
        this.fragment = interestTabLayoutFrag;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // A null charSequence throws at checkNotNull. Two or more characters go out as the query
        // with searchActive true, while zero or one sends an empty query and sets it false, e.g.
        // "a" acts like empty text.
        Integer length = charSequence != null ? Integer.valueOf(charSequence.length()) : null;
        Intrinsics.checkNotNull(length);
        if (length.intValue() > 1) {
            LaunchOnceFunction launchOnceFunction = this.fragment.debounceListener;
            // An unassigned debounceListener throws Kotlin's uninitialized-property exception, so
            // it must be set before the text can change.
            if (launchOnceFunction == null) {
                Intrinsics.throwUninitializedPropertyAccessException("debounceListener");
                throw null;
            }
            launchOnceFunction.invoke(charSequence.toString());
            this.fragment.getViewModel().getSearchActive().set(true);
            return;
        }
        if (charSequence.length() <= 1) {
            LaunchOnceFunction launchOnceFunction2 = this.fragment.debounceListener;
            if (launchOnceFunction2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("debounceListener");
                throw null;
            }
            launchOnceFunction2.invoke("");
            this.fragment.getViewModel().getSearchActive().set(false);
        }
    }
}
