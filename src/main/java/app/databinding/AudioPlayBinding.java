/*
 * Binds one string to a shaped image view by handing it to ImageLoaderUtils.loadImage. setText and
 * k() only set bits in mDirtyFlags and call q(); d() later reads and clears those bits and does
 * the load. Bit 0x1 means the text changed and bit 0x2 means a full rebind was asked for. Either
 * bit, or both, gives exactly one load per pass.
 */
package app.databinding;

import android.view.View;


import com.pelbezo.R;

import app.util2.ImageLoaderUtils;
import androidx.databinding.DataBindingComponent;

public final class AudioPlayBinding extends ShapeImageBinding2 {

    /**
     * Maps layout view ids to slots 2 and 3 of the 4-slot bindings array that m fills. The
     * constructor casts slot 2 and passes it to the base, so the slot numbers must match those
     * casts.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_audio_play, 2);
        sViewsWithIds.put(R.id.iv_audio_wave, 3);
    }
    /**
     * Starts with every bit set. The constructor's k() then replaces it with 0x2, so the first
     * pass still loads the image.
     */
    public long mDirtyFlags = -1L;

    public AudioPlayBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.m(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private AudioPlayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            );
        this.shapeImageView.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Must run after the tags are set. It marks bit 0x2 and calls q(), so the first d() loads
        // the image even if setText is never called.
        k();
    }

    @Override
    public final void k() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        q();
    }

    @Override
    public final boolean h() {
        synchronized(this) {
            // Reads the flags under the same lock the setters use. Any bit left by setText or k()
            // means a pass is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean n(int localFieldId, int fieldId, Object object) {
        // No observable fields are registered here, so no local field change can mark this binding
        // dirty.
        return false;
    }

    @Override
    public final void d() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step. A setText that runs during the load
        // therefore sets bits for the next pass instead of being wiped by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String text = this.text;

        // 0x3 covers the text bit 0x1 and the rebind bit 0x2. After construction the flags are
        // 0x2, and 0x2 & 0x3 = 2, so the load runs even while text is still null.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageLoaderUtils.loadImage(this.shapeImageView, text, null, null, false, false, false);
        }
    }

    @Override
    public final boolean w(int variableId, Object variable) {
        boolean variableSet = true;
        // 79 is the variable id of the text
        if (79 == variableId) {
            setText((String) variable);
        }
        else {
            // Returns false for any id other than 79, so the caller can tell this binding has no
            // such variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setText(String Text) {
        // The field is written before the flag. A pass that sees bit 0x1 therefore reads the new
        // text.
        this.text = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        c(79);
        super.q();
    }
}
