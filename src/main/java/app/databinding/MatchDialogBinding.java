/*
 * Wires up a dialog layout with no binding expressions: a table of ids lets mapBindings fill
 * twelve slots, and nine of those views go to the base constructor by type. The dirty flag has one
 * bit, set by invalidateAll and cleared by executeBindings, which writes nothing to any view;
 * variables and field changes are not stored.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.pelbezo.R;

public final class MatchDialogBinding extends ScreenBaseBinding {

    /**
     * Eleven layout ids mapped to slots 1 to 11; slot 0 holds the root layout.
     */
    public static final SparseIntArray sViewIds;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.iv_dialog_profile, 1);
        sViewIds.put(R.id.tv_title, 2);
        sViewIds.put(R.id.tv_sub_title, 3);
        sViewIds.put(R.id.iv_close, 4);
        sViewIds.put(R.id.image_viewpager, 5);
        sViewIds.put(R.id.rl_send_msg, 6);
        sViewIds.put(R.id.txt_send_msg, 7);
        sViewIds.put(R.id.btn_send_msg, 8);
        sViewIds.put(R.id.pb_register, 9);
        sViewIds.put(R.id.tv_keep_seeing_other_profiles, 10);
        sViewIds.put(R.id.lottie_match, 11);
    }

    public long mDirtyFlags = -1L;

    public MatchDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewIds));
    }

    private MatchDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are picked by slot, not in slot order: the send view from slot 8 comes first
        // and the animation view from slot 11 fifth.
        super(bindingComponent, root,
                (ImageView) bindings[8],
                (ViewPager2) bindings[5],
                (AppCompatImageView) bindings[4],
                (ShapeableImageView) bindings[1],
                (LottieAnimationView) bindings[11],
                (ProgressBar) bindings[9],
                (MaterialButton) bindings[10],
                (MaterialTextView) bindings[3],
                (EditText) bindings[7]);
        RelativeLayout mboundView0 = (RelativeLayout) bindings[0];
        mboundView0.setTag(null);
        RelativeLayout mboundView6 = (RelativeLayout) bindings[6];
        // Slots 2 and 6 are only read into locals and are not passed to the base.
        MaterialTextView tvTitle = (MaterialTextView) bindings[2];

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, a pass only clears the flag so hasPendingBindings
            // turns false.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as accepted without storing anything.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int index) {
        // No observable is registered, so no field change marks the binding dirty.
        return false;
    }
}
// flag mapping
//   flag 0 (0x1L): null
//  end flag mapping
