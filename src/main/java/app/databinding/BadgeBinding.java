/*
 * Binds a badge layout made of a background image, a foreground image and a text view, none of
 * which receives data. The constructor maps the views into a four-slot array, tags the root with
 * this binding and marks it dirty. executeBindings only clears that mark.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.imageview.ShapeableImageView;
import com.pelbezo.R;

public final class BadgeBinding extends BaseBinding {

    /**
     * Maps each view id to its slot in the bindings array; slot 0, not listed here, is cast to the
     * root ConstraintLayout in the constructor.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    static {
        viewIdMap.put(R.id.iv_badge_image, 1);
        viewIdMap.put(R.id.iv_badge_bg, 2);
        viewIdMap.put(R.id.tv_badge_text, 3);
    }

    /**
     * Reports no change for any field, since this binding calls no updateRegistration.
     */
    @Override
    public final boolean n(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Returns true for every variable id and value, and stores nothing.
     */
    @Override
    public final boolean setVariable(int variable, Object variableValue) {
        return true;
    }

    public BadgeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private BadgeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        ShapeableImageView badgeBackground = (ShapeableImageView) bindings[2];
        AppCompatImageView badgeImage = (AppCompatImageView) bindings[1];
        TextView badgeText = (TextView) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    // dirty flag
    public long mDirtyFlags = -1L;
}
