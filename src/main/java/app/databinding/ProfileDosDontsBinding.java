/*
 * Binds a layout with a close button and two RecyclerViews, handing the button and both lists to
 * the DualListBinding base. Its only job is wiring one click handler to the close button.
 * setVariable stores the handler, sets bit 1 and asks for a rebind. executeBindings then takes and
 * clears the flags under the lock and, if bit 1 or the full-rebind bit 2 is set, gives the button
 * a reusable ClickDelegate.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pelbezo.R;
import androidx.databinding.DataBindingComponent;

public final class ProfileDosDontsBinding extends DualListBinding {

    /**
     * Maps ids of the views found by id to slots 2–6 of the 7-entry array; slots 0 and 1 hold the
     * ConstraintLayout and image view the constructor reads directly.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public ProfileDosDontsBinding.ClickDelegate clickDelegate;
    /**
     * Bit 1 means the click handler changed and bit 2 forces a full rebind; it starts at -1, but
     * the constructor's invalidateAll resets it to 2.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.tv_photo_header, 2);
        viewIdMap.put(R.id.card_dos, 3);
        viewIdMap.put(R.id.rv_do_s, 4);
        viewIdMap.put(R.id.card_dont, 5);
        viewIdMap.put(R.id.rv_don_t, 6);
    }

    public ProfileDosDontsBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, viewIdMap));
    }

    private ProfileDosDontsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (AppCompatImageView) bindings[1], (RecyclerView) bindings[4], (RecyclerView) bindings[6]);
        closeButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        View.OnClickListener clickHandler = this.mClickListener;
        // Mask 3 covers both the handler bit and the full-rebind bit, so either one refreshes the
        // listener.
        long clickFlags = dirtyFlags & 3L;
        ProfileDosDontsBinding.ClickDelegate clickDelegate;
        if (clickFlags != 0L && clickHandler != null) {
            clickDelegate = this.clickDelegate;
            if (clickDelegate == null) {
                clickDelegate = new ProfileDosDontsBinding.ClickDelegate();
                this.clickDelegate = clickDelegate;
            }
            clickDelegate.delegate = clickHandler;
        } else {
            // With no handler the button receives a null listener, removing any earlier one.
            clickDelegate = null;
        }
        if (clickFlags != 0L) {
            closeButton.setOnClickListener(clickDelegate);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean n(int localFieldId, int fieldId, Object object) {
        // No observable fields are registered, so field changes never dirty this binding.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        if (13 == variableId) {
            mClickListener = (View.OnClickListener) variable;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(13);
            requestRebind();
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public static final class ClickDelegate implements View.OnClickListener {
        public View.OnClickListener delegate;

        @Override
        public final void onClick(View view) {
            // Forwards to whichever handler executeBindings stored last, so a new handler works
            // without a new listener object.
            delegate.onClick(view);
        }
    }
}
