/*
 * Binds an Interest's title into a card row. w(45, interest) stores the interest and sets bit 1,
 * and k() assigns bit 2 for a full pass. d() takes and clears the bits, and when either bit of
 * mask 3 is set it writes the title, or null when there is no interest.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;


import com.google.android.material.card.MaterialCardView;
import com.pelbezo.R;
import com.pelbezo.core.model.Interest;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class InterestItemBinding4 extends InterestItemBinding2 {
    // The base's views under the names this binding reads.
    private final android.widget.TextView itemTitle;

    /**
     * Puts the R.id.view view into slot 2 of the three-slot bindings array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.view, 2);
    }

    /**
     * Starts with every bit set, so h() reports pending work until the constructor's k() replaces
     * it with 2.
     */
    public long dirtyFlags = -1L;

    public InterestItemBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.m(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private InterestItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the card, slot 1 the title text and slot 2 the extra view; a different layout
        // fails these casts.
        super(bindingComponent, root, (MaterialCardView) bindings[0], (TextView) bindings[1], (View) bindings[2]);
        this.itemTitle = titleText;
        this.card.setTag(null);
        this.itemTitle.setTag(null);
        root.setTag(R.id.dataBinding, this);
        k();
    }

    @Override
    public final boolean h() {
        synchronized(this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void d() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String interestTitle = null;
        Interest interest = this.interest;
        // For example, after w(45, x) the flags are 1, and 1 & 3 is nonzero, so the title is read
        // and written.
        if (((dirtyFlags & 3L) != 0L)) {
            if (interest != null) {
                interestTitle = interest.getTitle();
            }
        }
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, interestTitle);
        }
    }
    @Override
    public final void k() {
        synchronized(this) {
                // Assigns 2 rather than OR-ing it in; mask 3 still covers any interest bit this
                // replaces.
                dirtyFlags = 2L;
        }
        q();
    }

    @Override
    public final boolean n(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean w(int variableId, Object variable)  {
        // Only id 45 is accepted; any other id returns false and leaves the flags unchanged.
        boolean variableSet = true;
            if (45 == variableId) {
                this.interest = (Interest) variable;
                synchronized(this) {
                    dirtyFlags |= 1L;
                }
                c(45);
                q();
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }
}
