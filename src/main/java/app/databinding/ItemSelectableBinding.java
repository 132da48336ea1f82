/*
 * Binds a selectable list row to a click listener and a Slug, showing a selection badge, an icon,
 * text and a text colour that depend on whether the slug is selected. setSlug and w set dirty bits
 * and call c and q; d reads and clears the bits under the lock and updates only the affected
 * views. Clicks on the root layout pass through one reusable forwarder whose inner listener is
 * swapped, and k forces a full rebind with bit 4.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;
import com.pelbezo.core.model.Slug;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ItemSelectableBinding extends SlugItemBinding3 {
    // The base's views under the names this binding reads.
    private final androidx.appcompat.widget.AppCompatImageView ivSelected;
    private final androidx.appcompat.widget.AppCompatImageView ivIcon;
    private final com.google.android.material.textview.MaterialTextView tvText;
    /**
     * Created the first time d() needs it and reused afterwards; only its inner listener is
     * replaced.
     */
    public SelectableClickListener mClickListenerForwarder;
    /**
     * Bits: 1 click listener, 2 slug, 4 full rebind from k(); the starting -1 lasts only until the
     * constructor calls k().
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public ItemSelectableBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.m(bindingComponent, root, 4, null, null));
    }

    private ItemSelectableBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the selection badge, slot 1 the icon, slot 2 the label and slot 0 the root
        // layout.
        super(bindingComponent, root, (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[1], (MaterialTextView) bindings[2]);
        this.ivSelected = badge;
        this.ivIcon = icon;
        this.tvText = label;
        ivSelected.setTag(null);
        ivIcon.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        tvText.setTag(null);
        root.setTag(com.pelbezo.R.id.dataBinding, this);
        k();
    }

    public final void setSlug(Slug slug) {
        this.mSlug = slug;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        c(70);
        q();
    }

    @Override
    public final void d() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        View.OnClickListener clickListener = this.mClickListener;
        Slug slug = this.mSlug;
        Drawable selectedDrawable = null;
        SelectableClickListener forwarder;
        // 5 is bit 1 plus bit 4; a null listener leaves forwarder null, so the root's click
        // listener is cleared.
        if ((dirty & 5L) != 0L && clickListener != null) {
            forwarder = mClickListenerForwarder;
            if (forwarder == null) {
                forwarder = new SelectableClickListener();
                mClickListenerForwarder = forwarder;
            }
            forwarder.listener = clickListener;
        } else {
            forwarder = null;
        }
        boolean selected = false;
        int iconRes = 0;
        long slugDirty = dirty & 6L;
        String value;
        int textColor;
        if (slugDirty != 0L) {
            Integer icon;
            // A null slug is shown as unselected, with null text and a null icon passed to s.
            if (slug != null) {
                selected = slug.isSelected();
                icon = slug.getIcon();
                value = slug.getValue();
            } else {
                value = null;
                icon = null;
            }
            if (slugDirty != 0L) {
                if (selected) {
                    dirty |= 0x10L | 64L;
                } else {
                    dirty |= 8L | 32L;
                }
            }
            // Selected rows use the text_header colour and unselected rows use text_new_grey.
            textColor = ViewDataBinding.g(selected ? com.pelbezo.R.color.text_header : com.pelbezo.R.color.text_new_grey, tvText);
            // Only a selected row gets the badge drawable; otherwise selectedDrawable stays null
            // and the badge image is cleared.
            if (selected) {
                selectedDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(badge.getContext(), com.pelbezo.R.drawable.ic_location_select);
            }
            iconRes = ViewDataBinding.s(icon);
        } else {
            value = null;
            textColor = 0;
        }
        // 6 is bit 2 plus bit 4, the same mask as slugDirty, so the badge, icon, text and colour
        // are always reset together.
        if ((6L & dirty) != 0L) {
            ivSelected.setImageDrawable(selectedDrawable);
            ivIcon.setImageResource(iconRes);
            TextViewBindingAdapter.setText(label, value);
            tvText.setTextColor(textColor);
        }
        if ((dirty & 5L) != 0L) {
            rootLayout.setOnClickListener(forwarder);
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void k() {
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
    public final boolean w(int variableId, Object variable) {
        if (13 == variableId) {
            mClickListener = (View.OnClickListener) variable;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            c(13);
            q();
        } else {
            if (70 != variableId) {
                return false;
            }
            setSlug((Slug) variable);
        }
        return true;
    }

    // Forwards clicks to the currently bound listener.
    public static final class SelectableClickListener implements View.OnClickListener {
        public View.OnClickListener listener;

        @Override
        public final void onClick(View view) {
            listener.onClick(view);
        }
    }
}
