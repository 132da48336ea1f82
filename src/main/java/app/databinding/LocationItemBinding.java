/*
 * Binds a Slug and a click listener to a row with a title, a left selection icon and a right icon.
 * The slug decides the text, its color, whether the selection drawable is shown, and which
 * resource the right icon shows or whether it is hidden. The listener reaches the root layout
 * through a reused ClickForwarder. Setters and w set dirty bits under the lock, and d applies only
 * the parts whose bits are set.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;
import com.pelbezo.R;
import com.pelbezo.core.model.Slug;

import kotlin.jvm.internal.Intrinsics;
import androidx.databinding.adapters.ImageViewBindingAdapter;

public final class LocationItemBinding extends SlugItemBinding {
    /**
     * d creates it on the first pass that has a non-null listener. Later passes reuse it and only
     * point it at the new listener.
     */
    public LocationItemBinding.ClickForwarder clickForwarder;
    // Dirty bits: 1 = slug, 2 = click listener, 4 = full rebind.
    public long dirtyFlags = -1L;

    public LocationItemBinding(DataBindingComponent bindingComponent, View view) {
        // Four slots and no id map. The private constructor casts index 0 to the root layout,
        // indexes 1 and 3 to image views and index 2 to the text view.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, null));
    }

    private LocationItemBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, (ConstraintLayout) views[0], (AppCompatImageView) views[3], (AppCompatImageView) views[1],
                (MaterialTextView) views[2]);
        rootLayout.setTag(null);
        leftIcon.setTag(null);
        rightIcon.setTag(null);
        titleView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Sets the full-rebind bit so the first d pass fills every view.
        k();
    }

    public final void setClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
        synchronized (this) {
            // Bit 2 is matched by mask 6 in d, which sets the root layout's click listener again.
            dirtyFlags |= 2L;
        }
        c(13);
        q();
    }

    @Override
    public final void d() {
        long dirty;
        synchronized (this) {
            // Read and cleared together under the lock, so a bit set during the pass survives for
            // the next pass.
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        Slug slug = this.slug;
        View.OnClickListener listener = this.clickListener;
        int iconVisibility = 0;
        LocationItemBinding.ClickForwarder forwarder = null;
        // Mask 5 is slug (1) plus full rebind (4).
        long slugDirty = dirty & 5L;
        String value;
        Drawable selectedDrawable;
        int textColor;
        int iconRes;
        if (slugDirty != 0L) {
            boolean selected;
            Integer icon;
            // A null slug falls back to no text, no icon and not selected.
            if (slug != null) {
                selected = slug.isSelected();
                value = slug.getValue();
                icon = slug.getIcon();
            } else {
                icon = null;
                value = null;
                selected = false;
            }
            if (slugDirty != 0L) {
                long selectionFlags;
                long colorFlags;
                if (selected) {
                    selectionFlags = dirty | 0x10L;
                    colorFlags = 256L;
                } else {
                    selectionFlags = dirty | 8L;
                    colorFlags = 128L;
                }
                dirty = selectionFlags | colorFlags;
            }
            // Only a selected slug gets the selection drawable. Otherwise null is passed, which
            // leaves the left icon without an image.
            selectedDrawable = selected ? DrawableLoader.getDrawable(leftIcon.getContext(), R.drawable.ic_location_select) : null;
            MaterialTextView textView;
            int colorRes;
            // Selected rows use the header color resource and other rows use the grey one. That
            // resource and the title view are passed to g, and its int result later goes to
            // setTextColor.
            if (selected) {
                textView = this.titleView;
                colorRes = R.color.text_header;
            } else {
                textView = this.titleView;
                colorRes = R.color.text_new_grey;
            }
            textColor = ViewDataBinding.g(colorRes, textView);
            iconRes = ViewDataBinding.safeUnbox(icon);
            int iconMissing;
            if (icon == null) {
                iconMissing = 1;
            } else {
                iconMissing = 0;
            }
            if ((dirty & 5L) != 0L) {
                dirty |= iconMissing != 0 ? 64L : 32L;
            }
            // A null icon sets the right icon to visibility 8 (GONE), so it takes no space. A
            // non-null icon keeps visibility 0.
            if (iconMissing != 0) {
                iconVisibility = 8;
            }
        } else {
            // These defaults are never written to views. The view-writing branch below also
            // requires mask 5.
            value = null;
            selectedDrawable = null;
            textColor = 0;
            iconRes = 0;
        }
        long listenerDirty = 6L & dirty;
        // Mask 6 is listener (2) plus full rebind (4). With a null listener, forwarder stays null
        // and the root layout's click listener is cleared.
        if (listenerDirty != 0L && listener != null) {
            forwarder = clickForwarder;
            if (forwarder == null) {
                forwarder = new LocationItemBinding.ClickForwarder();
                clickForwarder = forwarder;
            }
            forwarder.delegate = listener;
        }
        if (listenerDirty != 0L) {
            rootLayout.setOnClickListener(forwarder);
        }
        // Every slug-derived value is written in one branch. Any slug change refreshes the left
        // drawable, the right icon and its visibility, and the title text and color together.
        if ((dirty & 5L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(leftIcon, selectedDrawable);
            AppCompatImageView iconView = this.rightIcon;
            NullChecks.checkNotNull(iconView, "iv");
            iconView.setImageResource(iconRes);
            this.rightIcon.setVisibility(iconVisibility);
            TextBindingAdapter.setText(this.titleView, value);
            this.titleView.setTextColor(textColor);
        }
    }

    @Override
    public final boolean h() {
        // True while any bit is pending, including the initial -1.
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void k() {
        // Overwrites the mask with 4, the bit that both masks tested in d include.
        synchronized (this) {
            dirtyFlags = 4L;
        }
        q();
    }

    @Override
    public final boolean n(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean w(int variableId, Object value) {
        // Id 69 stores the slug directly, marks bit 1, calls c with 69 and then q. Id 13 goes
        // through setClickListener. Any other id returns false.
        if (69 == variableId) {
            slug = (Slug) value;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            c(69);
            q();
        } else {
            if (13 != variableId) {
                return false;
            }
            setClickListener((View.OnClickListener) value);
        }
        return true;
    }

    // Forwards clicks to the currently bound listener.
    public static final class ClickForwarder implements View.OnClickListener {
        /**
         * Assigned in d before the forwarder is installed. onClick calls it without a null check.
         */
        public View.OnClickListener delegate;

        @Override
        public final void onClick(View view) {
            delegate.onClick(view);
        }
    }
}
