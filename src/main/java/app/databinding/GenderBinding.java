/*
 * Shows a GenderSelection as a circular icon beside a text label. Setting variable 33 through w
 * stores the selection and raises dirty bit 0x1, while k raises bit 0x2 for a full refresh. d
 * takes and clears the flags under the lock and, when either bit is set, copies the icon and text
 * into the views.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.pelbezo.R;
import com.pelbezo.core.model.GenderSelection;
import com.pelbezo.presentation.helper.custom.view.CircularImageView;

public final class GenderBinding extends GenderSelectionBinding {
    /**
     * Starts at -1 and is reset to 2 by the constructor's k call, so a new binding reports pending
     * work until d runs.
     */
    public long mDirtyFlags = -1;
    public final CircularImageView iconView;
    public final TextView textView;

    public GenderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    /**
     * Slot 0 is the LinearLayout root, slot 1 the icon and slot 2 the text; each tag is cleared
     * and the root is tagged with this binding before the first k call.
     */
    private GenderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent);
        LinearLayout view0 = (LinearLayout) bindings[0];
        view0.setTag(null);
        this.iconView = (CircularImageView) bindings[1];
        this.iconView.setTag(null);
        this.textView = (TextView) bindings[2];
        this.textView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        k();
    }

    @Override
    public final void k() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean w(int variableId, Object variable) {
        boolean variableSet = true;
        if (33 == variableId) {
            this.mGenderSelection = (GenderSelection) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(33);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean n(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void d() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GenderSelection genderSelection = this.mGenderSelection;
        String genderSelectionGetText = null;
        Drawable genderSelectionGetContextGetDrawableGenderSelectionGetIcon = null;

        // Mask 0x3 covers both the variable bit and the refresh bit; after k alone the flags are
        // 2, and 2 & 3 = 2, so the views are filled even while no selection is set.
        if ((dirtyFlags & 0x3L) != 0) {
            int genderSelectionGetIcon;
            if (genderSelection != null) {
                // read genderSelection.icon
                genderSelectionGetIcon = genderSelection.getIcon();
                // read genderSelection.text
                genderSelectionGetText = genderSelection.getText();
            } else {
                // A null selection is treated as resource id 0, which yields a null drawable and
                // leaves the text null, so both views are cleared.
                genderSelectionGetIcon = 0;
            }
            genderSelectionGetContextGetDrawableGenderSelectionGetIcon = (genderSelectionGetIcon != 0) ? e.getContext().getDrawable(genderSelectionGetIcon) : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.iconView.setImageDrawable(genderSelectionGetContextGetDrawableGenderSelectionGetIcon);
            TextBindingAdapter.setText(this.textView, genderSelectionGetText);
        }
    }
}
