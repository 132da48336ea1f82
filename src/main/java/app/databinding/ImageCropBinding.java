/*
 * Binds the image-crop screen, whose layout holds a top bar, a back icon, a title, a crop view and
 * cancel, rotate and done buttons. The constructor resolves nine view slots, gives six of them to
 * CropBinding, tags the root with this binding and calls k; the title and the action row are only
 * cast into locals. There are no variables or observed fields, so d just zeroes the dirty flag and
 * w accepts any variable id by returning true.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;

public final class ImageCropBinding extends CropBinding {
    public static final SparseIntArray viewIdIndices;

    public long dirtyFlags = -1L;

    static {
        viewIdIndices = new SparseIntArray();
        // Slots 1 to 8 come from these ids; slot 0 has no entry and is read below as the
        // RelativeLayout root.
        viewIdIndices.put(com.pelbezo.R.id.top_app_bar, 1);
        viewIdIndices.put(com.pelbezo.R.id.iv_back, 2);
        viewIdIndices.put(com.pelbezo.R.id.appbar_title, 3);
        viewIdIndices.put(com.pelbezo.R.id.crop_image, 4);
        viewIdIndices.put(com.pelbezo.R.id.crop_actions, 5);
        viewIdIndices.put(com.pelbezo.R.id.button_crop_cancel, 6);
        viewIdIndices.put(com.pelbezo.R.id.button_rotate_crop, 7);
        viewIdIndices.put(com.pelbezo.R.id.button_crop_done, 8);
    }

    public ImageCropBinding(DataBindingComponent bindingComponent, View root) {
        // 9 is the slot count: indices 0 to 8.
        this(bindingComponent, root, ViewDataBinding.m(bindingComponent, root, 9, null, viewIdIndices));
    }

    private ImageCropBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow CropBinding's parameter order rather than slot order: cancel (6), done
        // (8), rotate (7), crop view (4), back icon (2), top bar (1).
        super(bindingComponent, root, (android.widget.Button) bindings[6], (android.widget.Button) bindings[8], (android.widget.ImageButton) bindings[7], (com.theartofdev.edmodo.cropper.CropImageView) bindings[4], (androidx.appcompat.widget.AppCompatImageView) bindings[2], (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]);
        MaterialTextView appbarTitle;
        appbarTitle = (MaterialTextView) bindings[3];
        LinearLayout cropActions;
        cropActions = (LinearLayout) bindings[5];
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(com.pelbezo.R.id.dataBinding, this);
        this.k();
    }

    @Override
    public final void d() {
        synchronized (this) {
            this.dirtyFlags = 0L;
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
            this.dirtyFlags = 1L;
        }

        this.q();
    }

    @Override
    public final boolean n(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean w(int variableId, Object variable) {
        return true;
    }
}
