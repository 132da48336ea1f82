/*
 * Binds a terms-of-use screen whose only variable is a click listener (id 13), attached to the
 * base class's icon. w() stores the listener and sets bit 0x1, k() sets bit 0x2, and d() acts when
 * either bit is present. In d() a non-null listener is wrapped in a reused ToolbarClickListener.
 * No observable fields are tracked, so n() always reports no change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class TermsOfUseBinding extends WebContentBinding {
    // The base's views under the names this binding reads.
    private final androidx.appcompat.widget.AppCompatImageView iv;
    public static final SparseIntArray viewIdToIndex;
    static {
        // Slots 1, 3 and 4 of the five-slot array go to the base constructor; slot 0 is the root
        // layout.
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(com.pelbezo.R.id.t_and_c_tool_bar, 2);
        viewIdToIndex.put(com.pelbezo.R.id.tv_title, 3);
        viewIdToIndex.put(com.pelbezo.R.id.wv_terms_of_use, 4);
    }

    public ToolbarClickListener clickDelegate;
    public long dirtyFlags = -1L;

    public TermsOfUseBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.m(bindingComponent, view, 5, null, TermsOfUseBinding.viewIdToIndex));
    }

    // Receives the mapped views so they can be handed to the super constructor.
    private TermsOfUseBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (AppCompatImageView) bindings[1], (TextView) bindings[3], (WebView) bindings[4]);
        this.iv = icon;

        // Tags on the icon and root are cleared, then the root view is tagged with this binding
        // under R.id.dataBinding; k() comes last so the icon field is already set when it runs.
        this.iv.setTag(null);

        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        view.setTag(com.pelbezo.R.id.dataBinding, this);
        this.k();
    }

    @Override
    public final void d() {
        long dirty;
        OnClickListener clickListener;
        ToolbarClickListener callback;

        synchronized(this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        clickListener = this.mClickListener;

        // With a null listener, callback stays null and the icon's click listener is cleared; a
        // non-null one reuses the single delegate and only swaps its target.
        if ((dirty & 3L) != 0L && (clickListener != null)) {
            if(this.clickDelegate == null) {
                this.clickDelegate = new ToolbarClickListener();
            }
            this.clickDelegate.listener = clickListener;
            callback = this.clickDelegate;
        }
        else {
            callback = null;
        }

        if ((dirty & 3L) != 0L) {
            this.iv.setOnClickListener(callback);
        }
    }

    @Override
    public final boolean h() {
        synchronized(this) {
            return (this.dirtyFlags != 0L);
        }
    }

    @Override
    public final void k() {
        synchronized(this) {
            this.dirtyFlags = 2L;
        }
        this.q();
    }

    @Override
    public final boolean n(int localFieldId, int otherField, Object object) {
        return false;
    }

    @Override
    public final boolean w(int variableId, Object boundValue) {
        boolean ret = true;
        if(13 != variableId) {
            ret = false;
        }
        else {
            this.mClickListener = ((OnClickListener)boundValue);
            synchronized(this) {
                this.dirtyFlags |= 1L;
            }
            this.c(13);
            this.q();
        }
        return ret;
    }

    // Forwards clicks to the bound listener.
    public static final class ToolbarClickListener implements OnClickListener {
        public OnClickListener listener;

        @Override
        public final void onClick(View v) {
            // d() attaches this delegate only after giving it a non-null listener.
            this.listener.onClick(v);
        }
    }
}
