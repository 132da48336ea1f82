/*
 * Binds a chat header whose root LinearLayout holds one title text view. The constructor maps the
 * two views, tags the root with this binding and starts fully dirty. setVariable accepts only
 * variable id 46, as a message item, and executeBindings writes nothing to any view: it only
 * clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;
import com.pelbezo.R;
import com.pelbezo.core.model.ChatMessageModel;

public final class ChatHeaderBinding extends DataBindingBase {
    /**
     * Maps the title view's id to binding slot 1; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 2.
     */
    public long dirtyFlags = -1L;

    public ChatHeaderBinding(DataBindingComponent bindingComponent, View view) {
        // The array size 2 covers the root at index 0 and the title at index 1.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, sViewsWithIds));
    }

    private ChatHeaderBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view);

        MaterialTextView headerTitle = (MaterialTextView) bindings[1];
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        if (46 == variableId) {
            // The item is accepted but not bound to any view.
            ChatMessageModel.MessageData item = (ChatMessageModel.MessageData) value;
            return true;
        }
        // Any other id returns false, so the caller sees that the variable was not taken.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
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
        requestRebind();
    }

    @Override
    public final boolean n(int localFieldId, int fieldId, Object object) {
        return false;
    }

    static {
        SparseIntArray views = new SparseIntArray();
        views.put(com.pelbezo.R.id.tv_header_title, 1);
        sViewsWithIds = views;
    }
}
