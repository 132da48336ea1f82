/*
 * Binds one selectable location row: a title text and an image that shows a selection icon when
 * the item is selected. The item (variable 27) and the click listener (variable 13) arrive through
 * w or setClickListener. Each of these sets a bit in dirtyFlags, announces the property with c and
 * requests a rebind with q. d later takes and clears the flags under the lock and updates only the
 * views whose bits are set. Clicks on the title go through one reused ClickDelegate that forwards
 * to the current listener.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.pelbezo.R;
import com.pelbezo.core.model.ProfileInterstesModel;
import androidx.databinding.DataBindingComponent;

public final class ItemLocationBinding extends InterestItemBinding6 {
    public ClickDelegate delegate;
    // 1: item changed, 2: click listener changed, 4: full rebind
    public long dirtyFlags = -1L;

    public ItemLocationBinding(DataBindingComponent bindingComponent, View view) {
        // Three slots, read below as 0 for the root LinearLayout, 1 for the title TextView and 2
        // for the image view; no view-id table is passed.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    private ItemLocationBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (AppCompatImageView) bindings[2], (TextView) bindings[1]);
        this.imageView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        k();
    }

    /**
     * Records the listener and sets bit 2, so d rebinds only the click handler. It then announces
     * property 13 through c and asks for a rebind with q.
     */
    public final void setClickListener(View.OnClickListener onClickListener) {
        this.clickListener = onClickListener;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        c(13);
        q();
    }

    @Override
    public final void d() {
        long j;
        long j2;
        // Takes and clears the flags in one locked step, so a change flagged while d runs is kept
        // for the next pass instead of being lost.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ProfileInterstesModel.DataItem dataItem = this.item;
        View.OnClickListener onClickListener = this.clickListener;
        ClickDelegate clickDelegate = null;
        // Mask 5 covers bit 1 (new item) and bit 4 (full rebind). A null item counts as unselected
        // with no title, so both the text and the image are cleared.
        long j3 = 5 & j;
        String title;
        Drawable drawable;
        if (j3 != 0) {
            boolean select3;
            if (dataItem != null) {
                select3 = dataItem.isSelect();
                title = dataItem.getTitle();
            } else {
                select3 = false;
                title = null;
            }
            if (j3 == 0) {
                j2 = j;
            } else if (select3) {
                j2 = j | 16;
            } else {
                j2 = j | 8;
            }
            // Only a selected item shows the selection icon; otherwise the image is set to null.
            // Example: isSelect true gives ic_location_select.
            drawable = select3 ? DrawableLoader.getDrawable(this.imageView.getContext(), R.drawable.ic_location_select) : null;
            j = j2;
        } else {
            title = null;
            drawable = null;
        }
        // Mask 6 covers bit 2 (new listener) and bit 4. Example: after only setClickListener the
        // flags are 2, so 2 & 5 is 0 and the text and image stay as they are, while 2 & 6 is 2 and
        // the click handler is rebound.
        long j4 = 6 & j;
        if (j4 != 0 && onClickListener != null) {
            // One delegate is kept and retargeted, so later listener changes create no new object.
            // A null listener leaves clickDelegate null, and the title's click handler is removed
            // below.
            clickDelegate = this.delegate;
            if (clickDelegate == null) {
                clickDelegate = new ClickDelegate();
                this.delegate = clickDelegate;
            }
            clickDelegate.target = onClickListener;
        }
        if ((j & 5) != 0) {
            this.imageView.setImageDrawable(drawable);
            TextBindingAdapter.setText(this.titleView, title);
        }
        if (j4 != 0) {
            // Only the title view receives clicks; the image gets no handler here.
            this.titleView.setOnClickListener(clickDelegate);
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void k() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        q();
    }

    @Override
    public final boolean n(int i, int i2, Object obj) {
        return false;
    }

    @Override
    public final boolean w(int i, Object obj) {
        // Variable 27 is the item and 13 the click listener; other ids return false.
        if (27 == i) {
            this.item = (ProfileInterstesModel.DataItem) obj;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            c(27);
            q();
            return true;
        } else if (13 != i) {
            return false;
        } else {
            setClickListener((View.OnClickListener) obj);
            return true;
        }
    }

    // Forwards clicks to the currently bound listener
    public static final class ClickDelegate implements View.OnClickListener {
        /**
         * d assigns this right before the delegate is attached and attaches no delegate for a null
         * listener, so an attached delegate always has a target.
         */
        public View.OnClickListener target;

        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {
            this.target.onClick(view);
        }
    }
}
