/*
 * Shows a matched member's photo and first name on one card and sends a tap on the card to a
 * listener. The match is first unwrapped to its matched user, and both views are filled from that
 * one user; a null match or user clears both. Setters mark dirty bit 1 or 2 under the lock and
 * request a rebind. executeBindings reads and clears the bits, then updates the content, the click
 * handler or both, with bit 4 covering everything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.util2.ImageLoaderUtils;
import com.google.android.material.card.MaterialCardView;
import com.pelbezo.R;
import com.pelbezo.core.model.MatchDataItem;
import com.pelbezo.core.model.MatchedUser;

/**
 * Binds one new match of the matches list (row_match_item): the matched member's photo and
 * first name; a tap on the card goes to the click listener.
 */
public final class RowMatchItemBinding extends MatchItemBinding2 {
    /**
     * Six views with ids but no binding, in slots 2 to 6 and 8. The bound card, photo and name are
     * in slots 0, 1 and 7.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_badge, 2);
        sViewsWithIds.put(R.id.iv_favorite, 3);
        sViewsWithIds.put(R.id.iv_overlay, 4);
        sViewsWithIds.put(R.id.fl_photo, 5);
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.tv_detail, 8);
    }

    public ClickForwarder clickForwarder;
    /**
     * Starts as all ones, but the constructor's invalidateAll replaces that with 4.
     */
    public long mDirtyFlags = -1L;

    public RowMatchItemBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots, 0 to 8, and the constructor casts every one of them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private RowMatchItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MaterialCardView) bindings[0], (ImageView) bindings[1], (ImageView) bindings[2], (AppCompatImageView) bindings[3],
                (ImageView) bindings[4], (FrameLayout) bindings[5], (View) bindings[6], (TextView) bindings[7], (TextView) bindings[8]);
        // Clears the tags that marked the three bound views.
        this.cardView.setTag(null);
        this.photoView.setTag(null);
        this.nameText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // 43 is the match, 13 the click listener.
        if (43 == variableId) {
            this.matchItem = (MatchDataItem) variable;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            // Observers hear of the new match at once, and the views update on the rebind.
            notifyPropertyChanged(43);
        } else if (13 == variableId) {
            this.clickListener = (View.OnClickListener) variable;
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            notifyPropertyChanged(13);
        } else {
            // Ids other than 43 and 13 return false and leave the flags untouched.
            return false;
        }
        // Shared by both accepted ids, so any accepted set schedules a pass.
        requestRebind();
        return true;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing under the lock means a set during this pass is kept for the next
            // one.
            mDirtyFlags = 0L;
        }
        MatchDataItem item = this.matchItem;
        View.OnClickListener listener = this.clickListener;
        ClickForwarder forwarder = null;
        // Bit 2 or 4: the listener changed or everything is rebound.
        if ((dirtyFlags & 6L) != 0L && listener != null) {
            forwarder = clickForwarder;
            if (forwarder == null) {
                forwarder = new ClickForwarder();
                clickForwarder = forwarder;
            }
            forwarder.listener = listener;
        }
        // Bit 1 or 4: the item changed or everything is rebound.
        if ((dirtyFlags & 5L) != 0L) {
            // The user is read once and used for both views, so the photo and the name always come
            // from the same match.
            MatchedUser user = item != null ? item.getMatchedUser() : null;
            // A null user passes a null photo to ImageLoaderUtils. The remaining null and false
            // arguments are the same constants on every call.
            ImageLoaderUtils.loadImage(this.photoView, user != null ? user.getProfilePhoto() : null, null, null, false, false, false);
            // A null user clears the name text.
            TextViewBindingAdapter.setText(this.nameText, user != null ? user.getFirstName() : null);
        }
        if ((dirtyFlags & 6L) != 0L) {
            // forwarder is null when no listener is set, which takes the card's click handler
            // away.
            this.cardView.setOnClickListener(forwarder);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 matches both masks, so the whole card is rebound on the next pass.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never reports a change.
        return false;
    }

    /** Hands clicks to the current listener; it is attached only while a listener is set. */
    public static final class ClickForwarder implements View.OnClickListener {
        public View.OnClickListener listener;

        @Override
        public final void onClick(View view) {
            // Calls the listener stored by the last pass that had one.
            this.listener.onClick(view);
        }
    }
}
