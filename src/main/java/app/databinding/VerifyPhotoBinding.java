/*
 * Binds a verification screen whose layout includes a second layout bound as a VideoCardBinding.
 * The parent receives the button, the included binding, an image and two texts, and the
 * constructor points the included binding's k_4 at this one. d(), h(), k() and setLifecycleOwner
 * each handle this binding's own state first and then call into the included binding, so the two
 * are always driven together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public final class VerifyPhotoBinding extends ButtonTextItemBinding {
    public static final ViewDataBinding.e_2 includes;
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        // The include table lists slot 1, slot 2 and the exo_player layout under the name
        // "exo_player"; the same slot 2 is cast to VideoCardBinding in the private constructor.
        includes = new ViewDataBinding.e_2(7);
        String[] mapping = {
            "exo_player"
        };

        includes.a(1, new int[]{2}, new int[]{com.pelbezo.R.layout.exo_player}, mapping);
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.pelbezo.R.id.tv_verify_header, 3);
        viewsWithIds.put(com.pelbezo.R.id.tv_verify_desc, 4);
        viewsWithIds.put(com.pelbezo.R.id.iv_verify_img, 5);
        viewsWithIds.put(com.pelbezo.R.id.btn_ready, 6);
    }

    public VerifyPhotoBinding(DataBindingComponent binding, View view) {

        this(binding, view, ViewDataBinding.mapBindings(binding, view, 7, includes, viewsWithIds));

    }


    private VerifyPhotoBinding(DataBindingComponent binding, View view, Object[] views) {

        super(binding, view,
            (MaterialButton) views[6],
            (VideoCardBinding) views[2],
            (ShapeableImageView) views[5],
            (MaterialTextView) views[4],
            (MaterialTextView) views[3]
        );
        // -1 sets every bit until k() at the end of the constructor replaces it with 0x4.
        this.dirtyFlags = -1L;

        // The included layout reports its changes to this binding
        if (this.itemInclude != null) {
            this.itemInclude.k_4 = this;
        }

        ((ConstraintLayout) views[0]).setTag(null);
        ((ConstraintLayout) views[1]).setTag(null);

        view.setTag(com.pelbezo.R.id.dataBinding, this);
        k();
    }

    @Override
    public final void d() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }

        // The call on the included binding is not guarded by any bit, so it runs on every pass,
        // even when only bit 0x1 was set.
        this.itemInclude.e();
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // The included binding is asked outside the lock, so a dirty included binding keeps this
        // one reported as pending even when its own flags are 0.
        if (this.itemInclude.h()) {
            return true;
        }

        return false;
    }

    @Override
    public final void k() {
        synchronized (this) {
            this.dirtyFlags = 0x4L;
        }

        this.itemInclude.k();
        q();
    }

    @Override
    public final boolean n(int observableId, int localFieldId, Object obj) {
        // Only observable slot 0, the included binding, is handled; a change there with local
        // field id 0 sets bit 0x1 and returns true, and anything else returns false.
        if (observableId != 0) {
            return false;
        }

        return onItemIncludeChanged((VideoCardBinding) obj, localFieldId);
    }

    private boolean onItemIncludeChanged(VideoCardBinding videoItemInclude, int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        // Both this binding and the included one are given the same owner through u().
        super.u(owner);
        this.itemInclude.u(owner);
    }

    @Override
    public final boolean w(int variableId, Object variable) {
        // Only variable id 13 is claimed; other ids return false, and a value that is not a
        // View.OnClickListener throws ClassCastException at the cast.
        if (13 != variableId) {
            return false;
        }
        View.OnClickListener listener = (View.OnClickListener) variable;
        return true;
    }
}
