/*
 * Sets the FavMovieFrag view model's favMovieEntered flag to TRUE after any edit leaves at least
 * one character; the other two callbacks do nothing.
 */
package zalvetro;

import android.text.Editable;
import android.text.TextWatcher;

import com.pelbezo.presentation.profile.view.longprofilefrags.FavMovieFrag;

import kotlin.jvm.internal.Intrinsics;

/**
 * Callback's for the action performed in [{@link FavMovieFrag}].
 */
public final class FavMovieTextWatcher implements TextWatcher {
    public final FavMovieFrag fragment;

    public FavMovieTextWatcher(FavMovieFrag favMovieFrag) {
        this.fragment = favMovieFrag;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        // A null Editable makes length null and checkNotNull throws; nothing here sets the flag
        // back to FALSE, so emptying the field leaves it TRUE.
        Integer length = editable != null ? Integer.valueOf(editable.length()) : null;
        Intrinsics.checkNotNull(length);
        if (length.intValue() >= 1) {
            this.fragment.getViewModel().getFavMovieEntered().set(Boolean.TRUE);
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
