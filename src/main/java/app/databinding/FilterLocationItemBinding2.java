/*
 * Binds one location row. A FilterLocationDataItem sets the label text, text colour, icon and row
 * alpha, and a click listener makes the label clickable only while the item is active. Setting the
 * item (bit 0x1) or the listener (bit 0x2) marks dirtyFlags and calls q(), and k() sets bit 0x4
 * for a full pass. d() takes the bits, recomputes values and applies those whose masks match.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.pelbezo.core.model.FilterLocationDataItem;
import androidx.databinding.DataBindingComponent;

public final class FilterLocationItemBinding2 extends FilterLocationItemBinding {

    /**
     * Created on the first pass that has an active item and a listener, then reused with only its
     * listener replaced.
     */
    public ClickHandler clickHandler;
    public long dirtyFlags = -1L;
    public final LinearLayout root;

    public FilterLocationItemBinding2(DataBindingComponent binding, View view) {

        // No id map is passed; the private constructor casts views[0] as the root, views[1] as the
        // label and views[2] as the icon.
        this(binding, view, ViewDataBinding.mapBindings(binding, view, 3, null, null));

    }


    private FilterLocationItemBinding2(DataBindingComponent binding, View view, Object[] views) {

        super(binding, view,
            (AppCompatImageView) views[2],
            (TextView) views[1]
        );
        this.icon.setTag(null);
        this.root = (LinearLayout) views[0];
        this.root.setTag(null);
        this.label.setTag(null);

        view.setTag(com.pelbezo.R.id.dataBinding, this);
        k();
    }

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
        int textColor;
        Drawable drawable;
        float f;
        boolean fequals;
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        FilterLocationDataItem filterLocationDataItem = this.filterLocation;
        View.OnClickListener onClickListener2 = this.clickListener;
        ClickHandler clickHandler;
        // 7 covers all three bits, so the active flag is read even when only the listener changed,
        // because the label's clickability depends on both.
        if ((j & 7) != 0) {
            String fgetIsActive = filterLocationDataItem != null ? filterLocationDataItem.isActive() : null;
            // Only the exact string "y" counts as active; null or any other value leaves the label
            // unclickable.
            fequals = fgetIsActive != null ? fgetIsActive.equals("y") : false;
            if ((j & 7) != 0) {
                // Bit 0x400 records the active case so the handler step below can test it from j
                // alone.
                j |= fequals ? 0x400L : 0x200L;
            }
            if ((j & 5) != 0) {
                // 5 is item plus full pass. Only "n" dims the row to alpha 0.5; "y", null and any
                // other value keep 1.0.
                boolean fequals2 = fgetIsActive != null ? fgetIsActive.equals("n") : false;
                if ((j & 5) != 0) {
                    j |= fequals2 ? 0x100L : 0x80L;
                }
                f = fequals2 ? 0.5f : 1.0f;
            } else {
                f = 0.0f;
            }
            if ((j & 5) != 0) {
                boolean fgetFlag = filterLocationDataItem != null ? filterLocationDataItem.getFlag() : false;
                if ((j & 5) != 0) {
                    if (fgetFlag) {
                        j |= 0x10L;
                        j |= 64L;
                    } else {
                        j |= 8L;
                        j |= 32L;
                    }
                }
                // A true flag picks colorPrimary and the ic_location_select drawable; false picks
                // location_color and a null drawable, which clears the icon.
                textColor = ViewDataBinding.g(fgetFlag ? com.pelbezo.R.color.colorPrimary : com.pelbezo.R.color.location_color, this.label);
                drawable = fgetFlag ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.icon.getContext(), com.pelbezo.R.drawable.ic_location_select) : null;
            } else {
                textColor = 0;
                drawable = null;
            }
        } else {
            f = 0.0f;
            drawable = null;
            textColor = 0;
            fequals = false;
        }
        // Example: an item with "y" and a set listener yields a handler wrapping that listener; an
        // inactive item or a null listener yields null, which removes the label's click listener.
        if ((j & 0x400) == 0 || onClickListener2 == null) {
            clickHandler = null;
        } else {
            ClickHandler clickHandler4 = this.clickHandler;
            if (clickHandler4 == null) {
                clickHandler = new ClickHandler();
                this.clickHandler = clickHandler;
            } else {
                clickHandler = clickHandler4;
            }
            clickHandler.listener = onClickListener2;
        }
        // The label is only clickable for active locations
        if ((j & 7) != 0) {
            if (!fequals) {
                clickHandler = null;
            }
        }
        if ((j & 5) != 0) {
            this.icon.setImageDrawable(drawable);
            TextView textView = this.label;
            // These checks throw when the label or the item is null, so a pass with bit 0x1 or 0x4
            // set needs an item in filterLocation.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textView, "textView");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(filterLocationDataItem, "item");
            String state = filterLocationDataItem.getState();
            // With name "Paris" and state "TX" the label reads "Paris, TX"; a null or empty state
            // shows the name alone.
            if (state != null && state.length() != 0) {
                textView.setText(filterLocationDataItem.getName() + ", " + filterLocationDataItem.getState());
            } else {
                textView.setText(filterLocationDataItem.getName());
            }
            this.label.setTextColor(textColor);
            // The alpha is applied only when ViewDataBinding.o is at least 11.
            if (ViewDataBinding.o >= 11) {
                this.root.setAlpha(f);
            }
        }
        if ((j & 7) != 0) {
            this.label.setOnClickListener(clickHandler);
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
            this.dirtyFlags = 4L;
        }
        q();
    }

    @Override
    public final boolean n(int observableId, int localFieldId, Object obj) {
        return false;
    }

    @Override
    public final boolean w(int variableId, Object variable) {
        // Variable id 12 binds the item and sets bit 0x1; id 13 goes through setClickListener;
        // other ids return false.
        if (12 == variableId) {
            this.filterLocation = (FilterLocationDataItem) variable;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            c(12);
            q();
            return true;
        }
        if (13 != variableId) {
            return false;
        }
        setClickListener((View.OnClickListener) variable);
        return true;
    }

    /**
     * Forwards each click to listener; d() attaches it only when the listener is non-null.
     */
    public static final class ClickHandler implements View.OnClickListener {

        public View.OnClickListener listener;

        @Override
        public final void onClick(View view) {
            this.listener.onClick(view);
        }
    }
}
