/*
 * Binds the send-hi dialog layout, whose only bound value is a string in tag that is loaded as an
 * image into the dialog's background view. w() stores tag for id 55 and sets bit 4, k() sets bit
 * 16 for a full rebind, and d() takes and clears the bits under the lock and loads the image when
 * either is set. Other accepted ids change nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.util2.ImageLoaderUtils;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.pelbezo.R;
import com.pelbezo.presentation.helper.custom.view.CustomMaterialButton;
import androidx.databinding.DataBindingComponent;

public final class SendHiDialogBinding extends ShapedImageBinding {
    // The base's views under the names this binding reads.
    private final com.google.android.material.imageview.ShapeableImageView ivDialogBg;
    public static final SparseIntArray idIndex;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        idIndex = sparseIntArray;
        sparseIntArray.put(R.id.fl_profile_pic, 2);
        sparseIntArray.put(R.id.iv_dialog_profile, 3);
        sparseIntArray.put(R.id.tv_dialog_title, 4);
        sparseIntArray.put(R.id.tv_dialog_subtitle, 5);
        sparseIntArray.put(R.id.btn_send_hi_hello, 6);
        sparseIntArray.put(R.id.btn_keep_swiping, 7);
    }

    public long mDirtyFlags;

    public SendHiDialogBinding(
            DataBindingComponent bindingComponent,
            View root
    ) {
        this(bindingComponent, root, mapBindings(
                bindingComponent,
                root,
                8,
                null,
                idIndex
        ));
    }

    // Receives the mapped views so the base binding can be built from them first.
    private SendHiDialogBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        super(bindingComponent, root, (ShapeableImageView) bindings[1]);
        this.ivDialogBg = image;
        // Replaced with 16 by k() before the constructor returns.
        this.mDirtyFlags = -1L;
        MaterialButton materialButton = (MaterialButton) bindings[7];
        CustomMaterialButton customMaterialButton = (CustomMaterialButton) bindings[6];
        ConstraintLayout fLProfilePic = (ConstraintLayout) bindings[2];
        ShapeableImageView ivDialogProfile = (ShapeableImageView) bindings[3];
        TextView tvDialogSubtitle = (TextView) bindings[5];
        TextView tvDialogTitle = (TextView) bindings[4];
        this.ivDialogBg.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        k();
    }

    @Override
    public final boolean n(int localFieldId, int fieldId, Object component) {
        // No field is observed, so change callbacks never mark this binding dirty.
        return false;
    }

    @Override
    public final void k() {
        synchronized (this) {
            this.mDirtyFlags = 16L;
        }
        q();
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean w(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 54: {
                // Accepted without being bound.
                String text = (String) variable;
                break;
            }
            // Ids 9 and 72 are likewise reported as set while the listener is dropped and no flag
            // changes.
            case 9: {
                View.OnClickListener listener = (View.OnClickListener) variable;
                break;
            }
            case 55:
                // The string is stored before the bit is set, so the d() that follows sees the new
                // value.
                tag = (String) variable;
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                c(55);
                super.q();
                break;
            case 72: {
                View.OnClickListener listener = (View.OnClickListener) variable;
                break;
            }
            default:
                // Any id not listed returns false and leaves tag and the flags unchanged.
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    public final void d() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tag = this.tag;

        // Image URL changed or full rebind.
        if ((dirtyFlags & 0x14L) != 0) {

            // 0x14 is 16 or 4; e.g. after w(55, ...) the flags are 4 and 4 & 0x14 = 4, so the
            // background reloads, while the first pass after construction loads with whatever tag
            // holds then.
            ImageLoaderUtils.loadImage(ivDialogBg, tag, null, null, false, false, false);
        }
    }
}
