/*
 * Binds one FAQ entry: the item supplies a question, an answer and a selected flag, and selection
 * rotates the icon 180 degrees and shows or removes the answer container. A click listener is
 * wrapped in one reused delegate and set on the root, the second icon, the question view and the
 * answer container. Setters and w() set bits in dirtyFlags, and d() takes and clears them under
 * the lock and touches only views whose inputs changed. k() sets a bit that both update masks
 * include, so the first pass fills everything.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;
import com.pelbezo.R;
import com.pelbezo.core.model.FaqsModel;


public final class FaqItemBinding2 extends FaqItemBinding {
    /**
     * Created on the first non-null listener and reused afterwards; later listeners only replace
     * its target.
     */
    public FaqItemClickDelegate clickHandler;
    /**
     * Bits: 0x1 item, 0x2 click listener, 0x4 set by k(); the constructor's call to k() replaces
     * the starting -1.
     */
    public long dirtyFlags = -1L;
    /**
     * Views read from bindings slots 1, 2, 4 and 5, kept here alongside the superclass views taken
     * from slots 3, 6 and 7.
     */
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView iconView2;
    public final MaterialTextView questionView;
    public final ConstraintLayout answerContainer;

    public FaqItemBinding2(DataBindingComponent bindingComponent, View rootView) {
        this(bindingComponent, rootView, ViewDataBinding.m(bindingComponent, rootView, 8, null, null));
    }

    // Receives the views mapped from the layout so they can be handed to the superclass.
    private FaqItemBinding2(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        super(bindingComponent, rootView, (AppCompatImageView) bindings[3], (MaterialTextView) bindings[7], (MaterialTextView) bindings[6]);
        this.iconView.setTag(null);
        ((CardView) bindings[0]).setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.iconView2 = (AppCompatImageView) bindings[2];
        this.iconView2.setTag(null);
        this.questionView = (MaterialTextView) bindings[4];
        this.questionView.setTag(null);
        this.answerContainer = (ConstraintLayout) bindings[5];
        this.answerContainer.setTag(null);
        this.questionText.setTag(null);
        this.answerText.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be fetched from
        // the view.
        rootView.setTag(R.id.dataBinding, this);
        // Runs after all final fields are assigned, so the refresh set up by k() finds every view.
        k();
    }

    /**
     * Bit 0x2 is set under the lock, so a concurrent d() either picks up the change or leaves the
     * bit for its next pass.
     */
    public final void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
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
        FaqsModel.FaqsDataItem faqItem = this.faqItem;
        View.OnClickListener clickListener = this.clickListener;
        int answerContainerVisibility = 0;
        FaqItemClickDelegate clickHandler = null;
        // 0x5 covers an item change (0x1) and the k() refresh (0x4); after k() the flags are 0x4,
        // and 0x4 & 0x5 is non-zero, so the item block runs.
        long itemDirty = dirtyFlags & 0x5L;
        String answer;
        String question;
        int rotation;
        if (itemDirty != 0L) {
            boolean isSelected;
            // A null item gives null texts and an unselected state, which hides the answer
            // container.
            if (faqItem != null) {
                answer = faqItem.getAnswer();
                isSelected = faqItem.isSelected();
                question = faqItem.getQuestion();
            } else {
                question = null;
                answer = null;
                isSelected = false;
            }
            if (itemDirty != 0L) {
                long selectionFlags;
                long visibilityFlags;
                if (isSelected) {
                    selectionFlags = dirtyFlags | 0x10L;
                    visibilityFlags = 0x40L;
                } else {
                    selectionFlags = dirtyFlags | 0x8L;
                    visibilityFlags = 0x20L;
                }
                dirtyFlags = selectionFlags | visibilityFlags;
            }
            // Selected items rotate the icon to 180 and keep the container VISIBLE (0); unselected
            // items use rotation 0 and GONE (8).
            rotation = isSelected ? 180 : 0;
            if (!isSelected) {
                answerContainerVisibility = 8;
            }
        } else {
            // These values are never applied, because the view block below runs under the same 0x5
            // mask.
            question = null;
            answer = null;
            rotation = 0;
        }
        // 0x6 covers a listener change (0x2) or the k() refresh (0x4).
        long listenerDirty = dirtyFlags & 0x6L;
        // With a null listener clickHandler stays null, and the four views below have their click
        // handling cleared.
        if (listenerDirty != 0L && clickListener != null) {
            clickHandler = this.clickHandler;
            if (clickHandler == null) {
                clickHandler = new FaqItemClickDelegate();
                this.clickHandler = clickHandler;
            }
            clickHandler.listener = clickListener;
        }
        if ((dirtyFlags & 0x5L) != 0L) {
            // Rotation is set only when ViewDataBinding.o is at least 11; the other item updates
            // run regardless.
            if (ViewDataBinding.o >= 11) {
                this.iconView.setRotation(rotation);
            }
            TextBindingAdapter.setText(this.questionView, question);
            this.answerContainer.setVisibility(answerContainerVisibility);
            TextBindingAdapter.setText(this.questionText, answer);
            TextBindingAdapter.setText(this.answerText, question);
        }
        // All four views share the one delegate, so clicking anywhere on the row reaches the same
        // listener.
        if (listenerDirty != 0L) {
            this.rootLayout.setOnClickListener(clickHandler);
            this.iconView2.setOnClickListener(clickHandler);
            this.questionView.setOnClickListener(clickHandler);
            this.answerContainer.setOnClickListener(clickHandler);
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void k() {
        synchronized (this) {
            this.dirtyFlags = 0x4L;
        }
        q();
    }

    @Override
    public final boolean n(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean w(int variableId, Object value) {
        if (20 == variableId) {
            this.faqItem = (FaqsModel.FaqsDataItem) value;
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            c(20);
            q();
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
     * one.
     */
    public static final class FaqItemClickDelegate implements View.OnClickListener {
        public View.OnClickListener listener;

        @Override
        public final void onClick(View view) {
            this.listener.onClick(view);
        }
    }
}
