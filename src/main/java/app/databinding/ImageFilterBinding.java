/*
 * Binds an image filter editor screen. The constructor passes the GPU image view, image view,
 * list, seek bar and label from a nine-slot view array to the base class, then tags the root with
 * this binding. The only bindable variable is a click handler (id 13). executeBindings wraps it in
 * a reused DelegatingClickListener and installs it on both the image view and the label whenever
 * the handler changed or everything was invalidated. Dirty bits are read and written only inside
 * synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

public final class ImageFilterBinding extends ImageEditorBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Created the first time a non-null handler is bound and reused afterwards; later binds only
     * swap its delegate.
     */
    public DelegatingClickListener clickListenerHolder;
    /**
     * Bit 1 marks a new click handler and bit 2 a full invalidate; all bits start set until the
     * constructor's invalidateAll writes 2.
     */
    public long dirtyFlags = -1L;

    // Forwards clicks to the handler currently bound from the layout.
    public static final class DelegatingClickListener implements View.OnClickListener {
        public View.OnClickListener delegate;

        @Override
        public final void onClick(View view) {
            delegate.onClick(view);
        }
    }

    public ImageFilterBinding(DataBindingComponent bindingComponent, View view) {
        // Nine slots: the root at 0, the image view at 1, the label at 2, and the rest at 3 to 8
        // from sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, sViewsWithIds));
    }

    private ImageFilterBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent,
            view,
            (GPUImageView) bindings[6],
            (AppCompatImageView) bindings[1],
            (RecyclerView) bindings[8],
            (SeekBar) bindings[7],
            (MaterialTextView) bindings[2]);

        MaterialCardView cardView = (MaterialCardView) bindings[5];
        MaterialToolbar toolbar = (MaterialToolbar) bindings[3];
        MaterialTextView title = (MaterialTextView) bindings[4];

        this.imageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.label.setTag(null);
        view.setTag(com.pelbezo.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long localDirty;
        synchronized (this) {
            // Snapshot and reset under the lock, so a change arriving during binding sets fresh
            // bits and its requestRebind schedules another pass.
            localDirty = dirtyFlags;
            dirtyFlags = 0L;
        }

        View.OnClickListener clickHandler = this.clickListener;
        DelegatingClickListener listener = null;
        // Mask 3 is bit 1 or bit 2. After invalidateAll, localDirty is 2 and 2 & 3 = 2, so the
        // first bind also takes this path.
        if ((localDirty & 3L) != 0L && clickHandler != null) {
            DelegatingClickListener holder = this.clickListenerHolder;
            if (holder == null) {
                holder = new DelegatingClickListener();
                this.clickListenerHolder = holder;
            }
            holder.delegate = clickHandler;
            listener = holder;
        }

        if ((localDirty & 3L) != 0L) {
            // With no handler set, listener stays null and both views get a null listener, which
            // clears any earlier one.
            this.imageView.setOnClickListener(listener);
            this.label.setOnClickListener(listener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean n(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        if (13 == variableId) {
            // Stores the handler, marks bit 1, then notifies and asks for a rebind; the views
            // change only in the next executeBindings.
            this.clickListener = (View.OnClickListener) value;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(13);
            super.requestRebind();
            return true;
        }
        return false;
    }

    static {
        SparseIntArray views = new SparseIntArray();
        views.put(com.pelbezo.R.id.top_app_bar, 3);
        views.put(com.pelbezo.R.id.tv_title, 4);
        views.put(com.pelbezo.R.id.materialCardView7, 5);
        views.put(com.pelbezo.R.id.gpuimageview, 6);
        views.put(com.pelbezo.R.id.skb_value, 7);
        views.put(com.pelbezo.R.id.recyclerView, 8);
        sViewsWithIds = views;
    }
}
