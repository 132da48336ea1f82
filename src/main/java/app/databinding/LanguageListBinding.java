/*
 * Binds a language-selection screen whose single variable, a click listener, is attached to its
 * image view through one reusable forwarder. w accepts only that listener, sets bit 1 and calls c
 * and q; k sets bit 2 to force a full rebind. d reads and clears the bits under the lock and, when
 * either bit is set, reattaches the forwarder or clears the listener if none is bound. The
 * recycler view is only passed to the base binding and is not touched here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public final class LanguageListBinding extends RecyclerBinding {
    /**
     * Maps four layout ids to slots 2 to 5; the constructor reads slot 1 as the image view and
     * slot 4 as the recycler.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public LanguageClickListener mClickListenerForwarder;
    /**
     * Bits: 1 click listener, 2 full rebind from k(); the starting -1 lasts only until the
     * constructor calls k().
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(com.pelbezo.R.id.iv_translation, 2);
        sViewsWithIds.put(com.pelbezo.R.id.tv_select_language, 3);
        sViewsWithIds.put(com.pelbezo.R.id.rv_languages, 4);
        sViewsWithIds.put(com.pelbezo.R.id.cardView2, 5);
    }

    public LanguageListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.m(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private LanguageListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageView) bindings[1], (RecyclerView) bindings[4]);
        imageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(com.pelbezo.R.id.dataBinding, this);
        k();
    }

    @Override
    public final void d() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        View.OnClickListener clickListener = this.clickListener;
        // 3 is bit 1 plus bit 2; e.g. after w(13, listener) dirty is 1, so the forwarder is reused
        // or created, given the listener and set on the image view.
        long listenerDirty = dirty & 3L;
        LanguageClickListener forwarder;
        if (listenerDirty != 0L && clickListener != null) {
            forwarder = this.mClickListenerForwarder;
            if (forwarder == null) {
                forwarder = new LanguageClickListener();
                this.mClickListenerForwarder = forwarder;
            }
            forwarder.listener = clickListener;
        } else {
            // With no listener the image view gets null, which removes any earlier forwarder.
            forwarder = null;
        }
        if (listenerDirty != 0L) {
            imageView.setOnClickListener(forwarder);
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void k() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        q();
    }

    @Override
    public final boolean n(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean w(int variableId, Object variable) {
        boolean variableSet;
        if (13 == variableId) {
            clickListener = (View.OnClickListener) variable;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            c(13);
            q();
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    // Forwards clicks to the currently bound listener.
    public static final class LanguageClickListener implements View.OnClickListener {
        public View.OnClickListener listener;

        @Override
        public final void onClick(View view) {
            listener.onClick(view);
        }
    }
}
