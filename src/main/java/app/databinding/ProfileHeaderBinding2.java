/*
 * Concrete binding for a header card with an image, a title and a subtitle: it casts views out of
 * the array from ViewDataBinding.m, clears their tags, registers itself on the root and calls k()
 * so the first d() runs every branch. Each setter stores its value in a field inherited from
 * CompletionItemBinding, sets one bit in dirtyFlags under the object's lock, calls c with the
 * variable id and then q(). d() takes and clears the flags and rewrites only views whose bit is
 * set; w() routes generic variable ids to those same setters.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.util2.ChatUiBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import androidx.databinding.DataBindingComponent;

public final class ProfileHeaderBinding2 extends CompletionItemBinding {
    // The base's views under the names this binding reads.
    private final androidx.appcompat.widget.AppCompatImageView image;
    private final com.google.android.material.card.MaterialCardView card;
    private final com.google.android.material.textview.MaterialTextView titleView;

    /**
     * Pairs the tv_subtitle view id with slot 4 of the bindings array, which the private
     * constructor casts to MaterialTextView.
     */
    public static final SparseIntArray viewIdMap =
            new SparseIntArray();

    /**
     * Bits: 1 listener, 2 icon, 4 title, 16 full refresh. Starts at -1, every bit set, until the
     * constructor's k() replaces it with 16.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(com.pelbezo.R.id.tv_subtitle, 4);
    }

    public ProfileHeaderBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.m(bindingComponent, view, 5, null, viewIdMap));
    }

    /**
     * Slot 0 is cast to ConstraintLayout, 1 to MaterialCardView, 2 to AppCompatImageView, 3 and 4
     * to MaterialTextView; any other type in a slot throws ClassCastException here.
     */
    private ProfileHeaderBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view,
                (AppCompatImageView) bindings[2],
                (MaterialCardView) bindings[1],
                (MaterialTextView) bindings[3],
                (MaterialTextView) bindings[4]);
        // These copies of ivDrawable, mcCompletionTabTopLayer and tvTitle can only be taken after
        // super returns, since the base constructor sets those fields.
        this.image = ivDrawable;
        this.card = mcCompletionTabTopLayer;
        this.titleView = tvTitle;

        image.setTag(null);

        ((ConstraintLayout) bindings[0]).setTag(null);

        card.setTag(null);
        titleView.setTag(null);

        // Stored under the dataBinding id, so code holding only the root view can read this
        // binding back with getTag.
        view.setTag(com.pelbezo.R.id.dataBinding, this);
        k();
    }

    @Override
    public final void bindSubtitle() {
    }

    @Override
    public final void d() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear in one locked step: a setter running after this point sets its
            // bit again, and that change is handled by the next d() instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        View.OnClickListener listener = this.listener;
        Drawable icon = this.icon;
        String title = this.title;

        // bit 16 is the full refresh requested by k()
        if ((dirtyFlags & 18L) != 0L) {
            // 18 is 16|2, so the icon is applied on a full refresh or after setIcon. Example:
            // after only setTitle, dirtyFlags is 4; 4&18 and 4&17 are 0, so only the title branch
            // runs.
            ChatUiBindings.setImage(this.image, icon);
        }

        if ((dirtyFlags & 17L) != 0L) {
            // 17 is 16|1: the card's click listener is re-set on a full refresh or after
            // setListener, even when the listener is null.
            this.card.setOnClickListener(listener);
        }

        if ((dirtyFlags & 20L) != 0L) {
            // 20 is 16|4: the title text is written on a full refresh or after setTitle.
            TextBindingAdapter.setText(this.titleView, title);
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            // True while any bit is pending, including right after construction, when k() has left
            // 16 set and d() has not yet run.
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void k() {
        synchronized (this) {
            // Replaces the flags with 16 rather than OR-ing; every branch in d() tests bit 16, so
            // the next d() rewrites all three views.
            dirtyFlags = 16L;
        }
        q();
    }

    @Override
    public final boolean n(int i, int i2, Object obj) {
        // No observed fields here, so every change notification is reported as unhandled.
        return false;
    }

    @Override
    public final boolean w(int variableId, Object value) {
        // Returns true for ids 14, 41, 23 and 71 and false for any other; id 71 is only cast to
        // String, so it changes no view but still throws ClassCastException on a non-String value.
        if (14 == variableId) {
            setListener((View.OnClickListener) value);
        } else if (41 == variableId) {
            setIcon((Drawable) value);
        } else if (23 == variableId) {
            setTitle((String) value);
        } else {
            if (71 != variableId) {
                return false;
            }
            String subtitle = (String) value;
        }
        return true;
    }

    @Override
    public final void setListener(View.OnClickListener listener) {
        // The field is written before its bit is set under the lock, so a d() that sees the bit
        // also reads this value or a newer one; the id passed to c matches the one w() uses.
        this.listener = listener;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        c(14);
        q();
    }

    @Override
    public final void setTitle(String title) {
        // Bit 4, paired with id 23 in w().
        this.title = title;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        c(23);
        q();
    }

    @Override
    public final void setIcon(Drawable icon) {
        // Bit 2, paired with id 41 in w().
        this.icon = icon;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        c(41);
        q();
    }
}
