/*
 * Binds an entry form layout: a loading flag drives the progress bar's visibility, a string feeds
 * the icon image loader, and a click listener is wrapped and set on the button and text view.
 * Setters and w() record which input changed as bits in dirtyFlags. d() reads and clears those
 * bits under the lock and updates only the views whose inputs changed. k() marks every input dirty
 * so the first d() pass fills all views, and observable changes to the loading field arrive
 * through n(), which sets the same bit as assigning the field.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;
import com.pelbezo.R;
import com.pelbezo.presentation.entrymodule.vm.MainActVM;

import app.util2.ImageLoaderUtils;

public final class EntryFormBinding extends ActionButtonBinding2 {
    /**
     * Pairs each layout id with the slot of the bindings array its view is read from in the
     * private constructor, for example R.id.et with slot 6, which is cast to EditText there.
     */
    public static final SparseIntArray viewIdValueMap = new SparseIntArray();
    /**
     * Delegate created on the first non-null click listener and then reused, so later listener
     * changes only swap its target.
     */
    public EntryFormClickDelegate clickHandler;
    /**
     * Bits: 0x1 loading field, 0x2 button text, 0x8 click listener, 0x10 set by k(); the
     * constructor's call to k() replaces the starting -1.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdValueMap.put(R.id.view, 5);
        viewIdValueMap.put(R.id.et, 6);
        viewIdValueMap.put(R.id.cb, 7);
        viewIdValueMap.put(R.id.rb, 8);
        viewIdValueMap.put(R.id.bt, 9);
        viewIdValueMap.put(R.id.frame, 10);
    }

    public EntryFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.m(bindingComponent, root, 11, null, viewIdValueMap));
    }

    // Receives the views mapped from the layout so they can be handed to the superclass.
    private EntryFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MaterialButton) bindings[2], (ImageView) bindings[4], (ProgressBar) bindings[3], (MaterialTextView) bindings[1], (View) bindings[5]);
        // The remaining mapped views are not kept, only checked for their type.
        MaterialButton bottomButton = (MaterialButton) bindings[9];
        MaterialCheckBox checkBox = (MaterialCheckBox) bindings[7];
        EditText editText = (EditText) bindings[6];
        FragmentContainerView frame = (FragmentContainerView) bindings[10];
        MaterialRadioButton radioButton = (MaterialRadioButton) bindings[8];
        this.button.setTag(null);
        this.icon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.progressBar.setTag(null);
        this.textView.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be looked up from
        // the view.
        root.setTag(R.id.dataBinding, this);
        // Called last, after every view field is assigned, so the full refresh it sets up finds
        // all views in place.
        k();
    }

    @Override
    public final void setButtonText(String buttonText) {
        this.buttonText = buttonText;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        c(79);
        q();
    }

    public final void setClickListener(View.OnClickListener onClickListener) {
        this.clickListener = onClickListener;
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        c(13);
        q();
    }

    @Override
    public final void d() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ObservableField loadingState = this.loadingState;
        String buttonText = this.buttonText;
        View.OnClickListener clickListener = this.clickListener;
        EntryFormClickDelegate clickHandler = null;
        // Mask 0x11 makes both a loading change (0x1) and the k() refresh (0x10) recompute
        // visibility; after k() the flags are 0x10, and 0x10 & 0x11 is non-zero.
        long loadingDirty = dirtyFlags & 0x11L;
        int progressVisibility;
        if (loadingDirty != 0L) {
            Boolean loading;
            if (loadingState != null) {
                loading = (Boolean) loadingState.get();
            } else {
                loading = null;
            }
            // A missing field or a null value counts as not loading.
            boolean isLoading;
            if (loading != null) {
                isLoading = loading;
            } else {
                isLoading = false;
            }
            if (loadingDirty != 0L) {
                dirtyFlags |= isLoading ? 64L : 32L;
            }
            // 8 is View.GONE and 0 is View.VISIBLE, so loading shows the progress bar and
            // otherwise it is removed from layout.
            progressVisibility = !isLoading ? 8 : 0;
        } else {
            // Never applied: visibility is set only under the same 0x11 mask that computes the
            // real value.
            progressVisibility = 0;
        }
        // 0x12 covers a text change or the k() refresh, and 0x18 covers a listener change or the
        // k() refresh.
        long textDirty = dirtyFlags & 0x12L;
        long listenerDirty = dirtyFlags & 0x18L;
        // A null listener leaves clickHandler null, so the calls below clear click handling on
        // both views.
        if (listenerDirty != 0L && clickListener != null) {
            clickHandler = this.clickHandler;
            if (clickHandler == null) {
                clickHandler = new EntryFormClickDelegate();
                this.clickHandler = clickHandler;
            }
            clickHandler.listener = clickListener;
        }
        // Both views share one delegate, so a click on either reaches the same listener.
        if (listenerDirty != 0L) {
            this.button.setOnClickListener(clickHandler);
            this.textView.setOnClickListener(clickHandler);
        }
        // The icon is reloaded only when the text bit or the k() bit is set.
        if (textDirty != 0L) {
            ImageLoaderUtils.loadImage(this.icon, buttonText, null, null, true, false, false);
        }
        if ((dirtyFlags & 0x11L) != 0L) {
            this.progressBar.setVisibility(progressVisibility);
        }
    }

    @Override
    public final boolean h() {
        // Reports pending work while any dirty bit is set; d() clears them all.
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void k() {
        synchronized (this) {
            this.dirtyFlags = 0x10L;
        }
        q();
    }

    @Override
    public final boolean n(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        ObservableField loadingState = (ObservableField) object;
        // Field id 0 sets bit 0x1 so the next d() re-reads the loading value, and any other field
        // id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean w(int variableId, Object value) {
        if (65 == variableId) {
            ObservableField loadingState = (ObservableField) value;
            // Passes the new loading field with local index 0 before storing it, the same index
            // n() checks.
            C(0, loadingState);
            this.loadingState = loadingState;
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            c(65);
            q();
        } else if (79 == variableId) {
            this.setButtonText((String) value);
        } else if (83 == variableId) {
            MainActVM vm = (MainActVM) value;
        } else {
            if (13 != variableId) {
                return false;
            }
            this.setClickListener((View.OnClickListener) value);
        }
        return true;
    }

    /**
     * Forwards clicks to a replaceable listener; d() attaches it only after assigning a non-null
     * listener.
     */
    public static final class EntryFormClickDelegate implements View.OnClickListener {
        public View.OnClickListener listener;

        @Override
        public final void onClick(View view) {
            this.listener.onClick(view);
        }
    }
}
