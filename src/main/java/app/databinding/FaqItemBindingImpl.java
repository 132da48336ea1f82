/*
 * Shows one FAQ item by writing the item's question and answer strings into two text views.
 * setVariable stores the item and marks bit 0x1, and invalidateAll marks 0x2. executeBindings
 * clears the flags under the lock and, if either bit was set, pushes both strings through
 * TextBindingAdapter.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;


import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.pelbezo.R;
import com.pelbezo.core.model.FaqsModel;

public final class FaqItemBindingImpl extends FaqItemBinding3 {

    /**
     * Only the divider's id is mapped, to slot 4. Slots 0 to 3 have no entry here, and five slots
     * are requested below.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        VIEW_ID_MAP.put(R.id.iv_divider, 4);
    }

    public long mDirtyFlags = -1L;

    public FaqItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, VIEW_ID_MAP));
    }

    private FaqItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (MaterialTextView) bindings[3]
                , (MaterialTextView) bindings[2]
        );
        // divider is mapped by id but not kept
        AppCompatImageView divider = (AppCompatImageView) bindings[4];
        ((MaterialCardView) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        this.answerText.setTag(null);
        this.questionText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Always returns false, because nothing in this layout is observed.
     */
    @Override
    public final boolean n(int localFieldId, int fieldId, Object object) {
        return false;
    }

    /**
     * Only id 20 is accepted. Any other id returns false and leaves the item and the flags
     * untouched.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (20 == variableId) {
            mFaqItem = (FaqsModel.FaqsDataItem) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(20);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a setVariable during the pass leaves
        // its bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FaqsModel.FaqsDataItem faqItem = mFaqItem;
        java.lang.String faqItemAnswer = null;
        java.lang.String faqItemQuestion = null;

        // Mask 0x3 covers both the item bit and the full-refresh bit. When faqItem is null, both
        // strings stay null and null is still passed to both views.
        if ((dirtyFlags & 0x3L) != 0) {
            if (faqItem != null) {
                // read faqItem.answer
                faqItemAnswer = faqItem.getAnswer();
                // read faqItem.question
                faqItemQuestion = faqItem.getQuestion();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextBindingAdapter.setText(this.answerText, faqItemAnswer);
            TextBindingAdapter.setText(this.questionText, faqItemQuestion);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets only 0x2, which mask 0x3 still matches. The first pass after construction therefore
     * writes both texts even before any item is set.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
