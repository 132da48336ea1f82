/*
 * Static helpers that let two-way data binding read, watch and write the text of a CustomEditText
 * through its inner edit field. A binding reads with getTextString, is told of edits through
 * bindTextChanges, and writes back with setTextIfChanged.
 */
package app.interests;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.databinding.InverseBindingListener;

import com.pelbezo.util.CustomEditText;

import kotlin.jvm.internal.Intrinsics;

public final class EditTextBindingsKt {
    public static final String getTextString(CustomEditText customEditText) {
        Intrinsics.checkNotNullParameter(customEditText, "customEditText");
        return customEditText.getEdt().getText().toString();
    }

    public static final void bindTextChanges(final CustomEditText customEditText, final InverseBindingListener listener) {
        Intrinsics.checkNotNullParameter(customEditText, "customEditText");
        // With a null listener no watcher is added, so the binding is never told of edits.
        if (listener != null) {
            customEditText.getEdt().addTextChangedListener(new TextWatcher() {
                @Override
                public void afterTextChanged(Editable editable) {
                    Intrinsics.checkNotNullParameter(editable, "editable");
                    // Only the after-change hook notifies the binding, once per edit; the other
                    // two hooks just check their argument.
                    listener.onChange();
                }

                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                    Intrinsics.checkNotNullParameter(charSequence, "charSequence");
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                    Intrinsics.checkNotNullParameter(charSequence, "charSequence");
                }
            });
        }
    }

    public static final void setTextIfChanged(CustomEditText customEditText, String str) {
        Intrinsics.checkNotNullParameter(customEditText, "customEditText");
        // Skipping an equal value stops setText from firing the watcher, which would report a
        // change and start the write cycle again.
        if (!Intrinsics.areEqual(customEditText.getEdt().getText().toString(), str)) {
            customEditText.getEdt().setText(str);
        }
    }
}
