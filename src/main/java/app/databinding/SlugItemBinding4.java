/*
 * Concrete binding for a list item that shows a slug's text, shows a selection icon when the slug
 * is selected, and routes title clicks to a listener supplied by the caller. Variables arrive
 * through w() or setClickListener, and each sets its own dirtyFlags bit. d() takes a snapshot of
 * the bits and updates only the affected views. Clicks go through one reused SlugClickForwarder
 * whose delegate is swapped, so the title keeps the same listener object when the listener
 * changes.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.pelbezo.R;
import com.pelbezo.core.model.Slug;
import androidx.databinding.DataBindingComponent;

public final class SlugItemBinding4 extends SlugItemBinding2 {
    public SlugClickForwarder clickForwarder;
    /**
     * Bits are 0x1 slug, 0x2 click listener and 0x4 full rebind, which k() sets.
     */
    public long dirtyFlags = -1L;

    public SlugItemBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.m(bindingComponent, root, 3, null, null));
    }

    private SlugItemBinding4(DataBindingComponent bindingComponent, View root, Object[] binding) {
        // binding[2] is the icon and binding[1] the title text; binding[0], the LinearLayout root,
        // only has its tag cleared.
        super(bindingComponent, root, (AppCompatImageView) binding[2], (TextView) binding[1]);
        iconImage.setTag(null);
        ((LinearLayout) binding[0]).setTag(null);
        titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        k();
    }

    public final void setClickListener(View.OnClickListener view) {
        clickListener = view;
        synchronized (this) {
            this.dirtyFlags |= 0x2;
        }
        c(13);
        q();
    }

    @Override
    public final void d() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Slug model = this.slug;
        String name = null;
        Drawable slugSelected = null;
        boolean selected = false;
        View.OnClickListener cl = this.clickListener;
        SlugClickForwarder cf = null;
        // Mask 5 is the slug bit or the full-rebind bit. With a null slug, name stays null and
        // selected stays false, so both the icon and the text are cleared.
        if ((dirtyFlags & 5L) != 0) {
            if (model != null) {
                selected = model.isSelected();
                name = model.getValue();
            }
            if ((dirtyFlags & 5L) != 0) {
                dirtyFlags |= selected ? 0x10L : 0x8L;
            }
            // An unselected slug leaves the drawable null, which removes any icon left over from
            // an earlier selected slug in a reused row.
            if (selected) {
                slugSelected = DrawableLoader.load(iconImage.getContext(), R.drawable.ic_location_select);
            }
        }
        // Mask 6 is the click-listener bit or the full-rebind bit. A null listener leaves cf null,
        // so the title's click listener is removed below.
        if ((dirtyFlags & 6L) != 0) {
            if (cl != null) {
                // Reusing the existing forwarder and replacing only its delegate avoids creating a
                // new listener object on every rebind.
                if (clickForwarder != null) {
                    cf = clickForwarder;
                } else {
                    cf = new SlugClickForwarder();
                    clickForwarder = cf;
                }
                cf.delegate = cl;
            }
        }
        if ((dirtyFlags & 0x5) != 0) {
            iconImage.setImageDrawable(slugSelected);
            TextBindingAdapter.setText(titleText, name);
        }
        if ((dirtyFlags & 6) != 0) {
            titleText.setOnClickListener(cf);
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void k() {
        synchronized (this) {
            // Setting 0x4 matches both masks in d(), so the next pass refreshes every view.
            dirtyFlags = 0x4;
        }
        q();
    }

    @Override
    public final boolean n(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean w(int variableId, Object variable) {
        // Id 68 carries the slug and id 13 the click listener; any other id returns false.
        if (68 == variableId) {
            this.slug = (Slug) variable;
            synchronized (this) {
                this.dirtyFlags |= 0x1;
            }
            c(68);
            q();
            return true;
        }
        if (13 == variableId) {
            setClickListener((View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    public static final class SlugClickForwarder implements View.OnClickListener {
        public View.OnClickListener delegate;

        @Override
        public final void onClick(View view) {
            // delegate is assigned before d() attaches this forwarder to a view, so it is non-null
            // whenever the forwarder was installed there.
            this.delegate.onClick(view);
        }
    }
}
