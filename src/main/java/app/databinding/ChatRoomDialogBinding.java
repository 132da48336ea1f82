/*
 * Binds a dialog layout with a profile photo, a subtitle and a button. The constructor maps the
 * inflated views into four slots, passes slots 3, 1 and 2 to the base, stores this binding on the
 * root view and calls k to mark a full rebind. w stores the chat room for variable 11 and accepts
 * variable 13 without keeping it. d only clears the dirty flags, so nothing set through w is
 * written to the views by this class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.pelbezo.R;
import com.pelbezo.core.model.GetChatRoom;
import com.pelbezo.presentation.helper.custom.view.CustomMaterialButton;
import androidx.databinding.DataBindingComponent;

public final class ChatRoomDialogBinding extends ChatRoomItemBinding2 {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    public ChatRoomDialogBinding(DataBindingComponent bindingComponent, View view) {

        // Four slots: slot 0 is the root, cast to ConstraintLayout below, and viewIdMap places the
        // photo, subtitle and button at slots 1 to 3.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewIdMap));

    }


    private ChatRoomDialogBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (CustomMaterialButton) bindings[3], (ShapeableImageView) bindings[1], (TextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view under the R.id.dataBinding key.
        view.setTag(R.id.dataBinding, this);
        k();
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
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void k() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        q();
    }

    @Override
    public final boolean n(int i, int i2, Object obj) {
        return false;
    }

    @Override
    public final boolean w(int variableId, Object value) {
        // Any id other than 11 and 13 returns false to report that it was not handled.
        if (11 == variableId) {
            this.chatRoom = (GetChatRoom.Data) value;
            return true;
        } else if (13 != variableId) {
            return false;
        } else {
            // The listener is accepted but not bound by this layout
            View.OnClickListener listener = (View.OnClickListener) value;
            return true;
        }
    }

    static {
        viewIdMap.put(R.id.iv_profile_photo, 1);
        viewIdMap.put(R.id.tv_dialog_subtitle, 2);
        viewIdMap.put(R.id.btn_oky, 3);
    }
}
