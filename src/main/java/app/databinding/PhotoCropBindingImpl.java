/*
 * Maps the views of a photo crop screen and binds one click listener to both the button and the
 * image. setVariable with id 13 stores the listener, sets bit 2 and requests a rebind, and
 * invalidateAll sets bit 4. executeBindings takes and clears the bits and, when either is set,
 * attaches a reused DelegatingClickListener that forwards to the current listener. The button,
 * crop container and image go to the base, while the two description texts and the root ScrollView
 * are cast locally.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.pelbezo.presentation.entrymodule.vm.SignUpVM;

public final class PhotoCropBindingImpl extends ShapeImageBinding {

    public static final SparseIntArray viewIds;
    public DelegatingClickListener clickListener6;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        // Only slots 3 to 5 are listed here; slot 1 is the image, slot 2 the button and slot 0 the
        // root, making the six slots counted in the constructor.
        sparseIntArray.put(com.pelbezo.R.id.tv_description, 3);
        sparseIntArray.put(com.pelbezo.R.id.tv_description_bottom, 4);
        sparseIntArray.put(com.pelbezo.R.id.crop_container, 5);
    }

    public PhotoCropBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, viewIds));
    }

    // Views are mapped first so they can be handed to the base binding.
    private PhotoCropBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (MaterialButton) bindings[2], (FrameLayout) bindings[5], (ShapeableImageView) bindings[1]);
        dirtyFlags = -1L;
        TextView textView = (TextView) bindings[3];
        TextView textView2 = (TextView) bindings[4];
        ScrollView scrollView = (ScrollView) bindings[0];
        this.button.setTag(null);
        this.image.setTag(null);
        scrollView.setTag(null);
        view.setTag(com.pelbezo.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        DelegatingClickListener boundListener;
        // Taking and clearing in one locked step means a listener set mid-pass marks bit 2 again
        // for the next pass.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        View.OnClickListener onClickListener = this.clickListener;
        // 6 is bits 2 and 4; a null listener yields a null boundListener, which removes the click
        // handlers from both views.
        long listenerDirty = flags & 6;
        if (listenerDirty == 0 || onClickListener == null) {
            boundListener = null;
        } else {
            boundListener = this.clickListener6;
            // The wrapper is built once and reused, with only its target changing.
            if (boundListener == null) {
                boundListener = new DelegatingClickListener();
                this.clickListener6 = boundListener;
            }
            boundListener.listener = onClickListener;
        }
        if (listenerDirty != 0) {
            // Both views share one listener, so the callback must tell them apart by the View it
            // receives.
            this.button.setOnClickListener(boundListener);
            this.image.setOnClickListener(boundListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean n(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Id 83 must hold a SignUpVM or the cast throws ClassCastException, and it returns true
        // without setting a dirty bit.
        if (83 == variableId) {
            SignUpVM signUpVM = (SignUpVM) variable;
        } else {
            if (13 != variableId) {
                return false;
            }
            this.clickListener = (View.OnClickListener) variable;
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            notifyPropertyChanged(13);
            requestRebind();
        }
        return true;
    }


    public static final class DelegatingClickListener implements View.OnClickListener {
        public View.OnClickListener listener;

        @Override
        public final void onClick(View view) {
            listener.onClick(view);
        }
    }
}
