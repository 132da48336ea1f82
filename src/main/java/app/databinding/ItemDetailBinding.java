/*
 * Concrete binding for a row with an icon and two text views, driven by three variables: title,
 * subtitle and enabled. Each setter stores its value, sets one dirtyFlags bit under
 * synchronized(this), and then calls c and q. d() later takes a snapshot of the flags, clears
 * them, and rewrites only the views whose bits are set. k() sets bit 0x8, which every mask in d()
 * includes, so a full rebind touches all three views. w() routes numeric variable ids to the
 * matching setters.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.pelbezo.R;
import androidx.databinding.DataBindingComponent;

public final class ItemDetailBinding extends ProfileHeaderBinding {
    /**
     * Bits are 0x1 subtitle, 0x2 title, 0x4 enabled and 0x8 full rebind. The value starts at -1
     * until the constructor's k() call replaces it with 0x8.
     */
    public long dirtyFlags = -1L;
    public final AppCompatImageView icon;
    public final TextView titleView;
    public final TextView subtitleView;

    public ItemDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.m(bindingComponent, root, 4, null, null));
    }

    private ItemDetailBinding(DataBindingComponent bindingComponent, View root, Object[] binding) {
        // The constructor reads binding[0] as the LinearLayout root, binding[1] as the icon, and
        // binding[2] and binding[3] as the two text views.
        super(bindingComponent, root, (LinearLayout) binding[0]);
        container.setTag(null);
        icon = (AppCompatImageView) binding[1];
        icon.setTag(null);
        titleView = (TextView) binding[2];
        titleView.setTag(null);
        subtitleView = (TextView) binding[3];
        subtitleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        k();
    }

    @Override
    public final void setTitle(String text) {
        mTitle = text;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        c(19);
        q();
    }

    @Override
    public final void setSubtitle(String text) {
        mSubtitle = text;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        c(23);
        q();
    }

    @Override
    public final void setEnabled(Boolean isEnabled) {
        mEnabled = isEnabled;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        c(24);
        q();
    }

    @Override
    public final void d() {
        long dirtyFlags;
        // Copying and zeroing the flags in one locked step means a setter that runs during the
        // view updates leaves its bit in place for the next d() instead of having it wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int iconVisibility = 0;
        String subtitle = this.mSubtitle;
        String title = this.mTitle;
        Boolean visible = this.mEnabled;
        // Mask 0xc is the enabled bit (0x4) or the full-rebind bit (0x8). The masks 9 and 0xa
        // below likewise pair one variable bit with 0x8.
        if ((dirtyFlags & 0xcL) != 0) {
            boolean enabled = ViewDataBinding.t(visible);
            if ((dirtyFlags & 0xcL) != 0) {
                dirtyFlags |= enabled ? 0x20L : 0x10L;
            }
            // iconVisibility starts at 0, which is View.VISIBLE, and only a false enabled changes
            // it; INVISIBLE keeps the icon's layout space. For example, setEnabled(false) sets
            // 0x4, so on the next d() this branch runs and the icon is hidden.
            if (!enabled) {
                iconVisibility = View.INVISIBLE;
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            icon.setVisibility(iconVisibility);
        }
        if ((9 & dirtyFlags) != 0) {
            TextBindingAdapter.setText(titleView, subtitle);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextBindingAdapter.setText(subtitleView, title);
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
            // This is a plain assignment, not an OR, so pending setter bits are dropped. Nothing
            // is lost, because 0x8 alone selects every update in d().
            dirtyFlags = 0x8;
        }
        q();
    }

    @Override
    public final boolean n(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean w(int variableId, Object variable) {
        // Ids 23, 19 and 24 map to subtitle, title and enabled; any other id is rejected with
        // false.
        if (23 == variableId) {
            setSubtitle((String) variable);
            return true;
        }
        if (19 == variableId) {
            setTitle((String) variable);
            return true;
        }
        if (24 == variableId) {
            setEnabled((Boolean) variable);
            return true;
        }
        return false;
    }
}
