/*
 * Binds a click listener, a title string and a favorite flag onto a card layout whose views are
 * held by the shared profile-item base. Each setter stores its value, then sets its own dirty bit
 * under the instance lock, then calls c with a variable id and then q. d later takes and clears
 * the whole mask in one locked step and writes only the views whose bits are set. k requests a
 * full rebind, and w routes values that arrive by numeric variable id to the matching setter.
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


public final class CardItemBinding extends ProfileItemBinding {
    /**
     * Maps the extra icon's layout id to slot 5 of the six-slot view array built by the public
     * constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Dirty bits: 1 = click listener, 2 = title, 4 = favorite, 8 = full rebind.
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.appCompatImageView3, 5);
    }

    public CardItemBinding(DataBindingComponent bindingComponent, View view) {
        // Builds six slots. The private constructor casts index 0 to a card view, index 1 to a
        // ConstraintLayout, indexes 2, 4 and 5 to image views and index 3 to a text view.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
    }

    private CardItemBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, (ConstraintLayout) views[1], (AppCompatImageView) views[2], (AppCompatImageView) views[4],
                (MaterialCardView) views[0], (MaterialTextView) views[3]);
        AppCompatImageView extraIcon = (AppCompatImageView) views[5];
        // Clears the tags on the bound views, then tags the root view with this binding under
        // R.id.dataBinding.
        rootLayout.setTag(null);
        startIcon.setTag(null);
        endIcon.setTag(null);
        card.setTag(null);
        titleView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Construction ends with k. It sets the full-rebind bit, so the first d pass writes every
        // view.
        k();
    }

    @Override
    public final void setClickListener(View.OnClickListener listener) {
        clickListener = listener;
        synchronized (this) {
            // Bit 1 is caught by mask 9 in d, which puts the listener on both icons.
            dirtyFlags |= 1L;
        }
        c(14);
        q();
    }

    @Override
    public final void setFavorite(Boolean favorite) {
        this.favorite = favorite;
        // Bit 4 feeds mask 0xc in d, which recomputes the end icon's visibility.
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        c(64);
        q();
    }

    @Override
    public final void setTitle(String title) {
        this.title = title;
        // Bit 2 feeds mask 0xa in d, so the title is set again on its own change or on a full
        // rebind.
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        c(77);
        q();
    }

    @Override
    public final void d() {
        // Copies and zeroes the mask inside one locked block, so a setter that runs during the
        // pass leaves its bit for the next pass. The fields are read once into locals after that.
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        View.OnClickListener listener = clickListener;
        String title = this.title;
        Boolean favorite = this.favorite;
        // Stays 0 (VISIBLE) unless the favorite value unboxes to false.
        int endIconVisibility = 0;
        // Mask 0xc is favorite (4) plus full rebind (8). For example, after only
        // setFavorite(false) the mask is 4. Then 4 & 0xc is non-zero and the end icon gets
        // visibility 4 (INVISIBLE). The listener branch (mask 9) and the title branch (mask 0xa)
        // are skipped.
        long favoriteDirty = dirty & 0xcL;
        if (favoriteDirty != 0L) {
            boolean isFavorite = ViewDataBinding.safeUnbox(favorite);
            if (favoriteDirty != 0L) {
                dirty |= isFavorite ? 32L : 16L;
            }
            if (!isFavorite) {
                endIconVisibility = 4;
            }
        }
        // Mask 9 is listener (1) plus full rebind (8). Both icons get the same listener, and a
        // null listener clears both.
        if ((9L & dirty) != 0L) {
            startIcon.setOnClickListener(listener);
            endIcon.setOnClickListener(listener);
        }
        if ((dirty & 0xcL) != 0L) {
            endIcon.setVisibility(endIconVisibility);
        }
        if ((dirty & 0xaL) != 0L) {
            TextBindingAdapter.setText(titleView, title);
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            // True while any bit is pending, including the initial -1 before the first k.
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void k() {
        synchronized (this) {
            dirtyFlags = 8L;
        }
        q();
    }

    @Override
    public final boolean n(int localFieldId, int fieldId, Object object) {
        // Returns false for every input.
        return false;
    }

    @Override
    public final boolean w(int variableId, Object value) {
        // Ids 14, 77 and 64 go to the listener, title and favorite setters through an unchecked
        // cast, so a value of the wrong type throws ClassCastException. Any other id returns
        // false, which tells the caller the id was not taken.
        if (14 == variableId) {
            setClickListener((View.OnClickListener) value);
        } else if (77 == variableId) {
            setTitle((String) value);
        } else {
            if (64 != variableId) {
                return false;
            }
            setFavorite((Boolean) value);
        }
        return true;
    }
}
