/*
 * Watches edits to the community search field and passes them to the fragment's debounced search
 * function. Each change stores the text on the fragment. Input longer than one character resets
 * paging and marks search active. Shorter input sends an empty query and marks search inactive.
 * Only onTextChanged does any work.
 */
package app.profile.community;

import android.text.Editable;
import android.text.TextWatcher;

import com.pelbezo.presentation.profile.view.myprofileview.CommunityFrag;

import app.util2.LaunchOnceFunction;

public final class SearchTextWatcher implements TextWatcher {
    public final CommunityFrag fragment;

    public SearchTextWatcher(CommunityFrag communityFrag) {
        this.fragment = communityFrag;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        String text = String.valueOf(charSequence);
        CommunityFrag communityFrag = this.fragment;
        // The text is stored on every change, short text included, so fragment.searchText always
        // holds the field's latest content.
        communityFrag.searchText = text;
        Integer length = charSequence != null ? Integer.valueOf(charSequence.length()) : null;
        // A null sequence fails here with a Kotlin null-check exception instead of being treated
        // as empty.
        kotlin.jvm.internal.Intrinsics.checkNotNull(length);
        if (length.intValue() > 1) {
            // A new query restarts paging at offset 0 and sets the append flag before the
            // debounced call.
            communityFrag.offset = 0;
            communityFrag.append = true;
            LaunchOnceFunction debounceListener = communityFrag.debounceListener;
            if (debounceListener != null) {
                debounceListener.invoke(charSequence.toString());
                communityFrag.getViewModel().getSearchActive().set(Boolean.TRUE);
                return;
            }
            // This is reached only if debounceListener was never assigned: Kotlin's
            // uninitialized-property error is thrown, and the throw below is never reached.
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("debounceListener");
            throw null;
        } else if (charSequence.length() <= 1) {
            LaunchOnceFunction debounceListener = communityFrag.debounceListener;
            if (debounceListener != null) {
                // An empty string is passed instead of the one short character, so zero and one
                // characters send the same value.
                debounceListener.invoke("");
                communityFrag.getViewModel().getSearchActive().set(Boolean.FALSE);
                return;
            }
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("debounceListener");
            throw null;
        }
    }
}
