/*
 * Binds one String variable, id 15, into a MaterialTextView inside a ConstraintLayout root. w
 * stores the text and sets bit 0x1, and k sets bit 0x2. d clears the flags under the lock and
 * pushes the text when either bit is set.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;
import com.pelbezo.R;

public final class TextBinding extends TextTitleBinding {
    /**
     * Starts at -1, then the constructor's k call resets it to 2, so the first d always sets the
     * text, even when it is null.
     */
    public long mDirtyFlags = -1;

    public TextBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private TextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MaterialTextView) bindings[1]);
        ConstraintLayout view0 = (ConstraintLayout) bindings[0];
        view0.setTag(null);
        this.textView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        k();
    }

    @Override
    public final void k() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean w(int variableId, Object variable) {
        boolean variableSet = true;
        if (15 == variableId) {
            this.text = (String) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(15);
            requestRebind();
        }
        else {
            // Any other id leaves the state unchanged and reports false.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean n(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void d() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String textValue = this.text;
        // Mask 0x3 covers both bits; for example, flags 0x1 after w(15, "Hi") give 0x1 & 0x3 = 1,
        // so "Hi" is written.
        if ((dirtyFlags & 0x3L) != 0) {
            TextBindingAdapter.setText(this.textView, textValue);
        }
    }
}
