package app.interests;

import android.text.Editable;
import android.text.TextWatcher;

import com.pelbezo.util.CustomEditText;

import app.util3.o_2;

public final class EditTextBindingsKt {
    public static final String getText2(CustomEditText customEditText) {
        o_2.f(customEditText, "customEditText");
        return customEditText.getEdt().getText().toString();
    }

    public static final void bindTextChanges(final CustomEditText customEditText, final androidx.databinding.h_2 listener) {
        o_2.f(customEditText, "customEditText");
        // With a null listener no watcher is added. Each call adds another watcher.
        if (listener != null) {
            customEditText.getEdt().addTextChangedListener(new TextWatcher() {
                @Override
                public void afterTextChanged(Editable editable) {
                    o_2.f(editable, "editable");
                    // The listener fires only after the text has changed; the before and on
                    // callbacks only check their arguments.
                    listener.b();
                }

                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                    o_2.f(charSequence, "charSequence");
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                    o_2.f(charSequence, "charSequence");
                }
            });
        }
    }

    public static final void setTextIfChanged(CustomEditText customEditText, String str) {
        o_2.f(customEditText, "customEditText");
        // setText re-fires text watchers and resets the cursor, so skipping equal text keeps bound
        // listeners from looping.
        if (!o_2.a(customEditText.getEdt().getText().toString(), str)) {
            customEditText.getEdt().setText(str);
        }
    }
}
