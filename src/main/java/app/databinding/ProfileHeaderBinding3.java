/*
 * Binds a header row whose icon and title take click listeners, with a long header text view found
 * by id. Each of the two setters stores a listener, sets its dirty bit and requests a rebind.
 * executeBindings then resets the flags to zero under the lock and attaches only the listeners
 * whose bits, or the full-refresh bit 16, are set. The bits are 4 for the alternate listener, 8
 * for the click listener and 16 for invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;
import com.pelbezo.presentation.profile.vm.ProfileVM;

public final class ProfileHeaderBinding3 extends TextActionBinding {

    /**
     * Sends the long header text view to slot 3 of the four-entry bindings array; as the private
     * constructor casts them, slots 0 to 2 hold the root, the icon and the title.
     */
    public static final SparseIntArray VIEWS_BY_ID = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        VIEWS_BY_ID.put(com.pelbezo.R.id.tv_long_profile_header, 3);
    }

    public ProfileHeaderBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEWS_BY_ID));
    }

    private ProfileHeaderBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView)bindings[2], (AppCompatImageView)bindings[1], (MaterialTextView)bindings[3]);
        this.title.setTag((Object)null);
        this.icon.setTag((Object)null);
        ((ConstraintLayout)bindings[0]).setTag((Object)null);
        root.setTag(com.pelbezo.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            this.dirtyFlags |= 8L;
        }

        // Property id 1 matches the variable id that setVariable routes here.
        this.notifyPropertyChanged(1);
        this.requestRebind();
    }

    /**
     * No text is bound in this layout; a call leaves the views and the flags unchanged.
     */
    @Override
    public final void setText(String text) {

    }

    @Override
    public final void setAlternateClickListener(View.OnClickListener alternateClickListener) {
        this.alternateClickListener = alternateClickListener;
        synchronized(this) {
            this.dirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(67);
        this.requestRebind();
    }

    @Override
    public final void refresh() {

    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        View.OnClickListener alternateClickListener = this.alternateClickListener;
        View.OnClickListener clickListener = this.clickListener;
        // 24 is 8 | 16 and 20 is 4 | 16. Example: if only setClickListener ran since the last
        // pass, the flags hold 8, so 8 & 20 is 0 and the title keeps its listener while the icon
        // gets the new one.
        long clickListenerFlags = dirtyFlags & 24L;
        if ((dirtyFlags & 20L) != 0) {
            this.title.setOnClickListener(alternateClickListener);
        }

        if (clickListenerFlags != 0) {
            this.icon.setOnClickListener(clickListener);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns 16 instead of ORing it in, since bit 16 alone already covers both listeners.
            this.dirtyFlags = 16L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean n(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;

        // Ids that match no branch fall through and return false.
        if (83 == variableId) {
            // accepted, but this layout binds nothing from it
            ProfileVM vm = (ProfileVM)variable;
        } else if (23 == variableId) {
            // accepted, but this layout binds nothing from it
            String text = (String)variable;
        } else if (67 == variableId) {
            this.setAlternateClickListener((View.OnClickListener)variable);
        } else if (1 == variableId) {
            this.setClickListener((View.OnClickListener)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

}
