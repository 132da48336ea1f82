/*
 * Binds a layout that includes two icon-and-title items and fills them with fixed resource titles,
 * colors and logo icons. It keeps no variables of its own: w() accepts every id, and changes
 * reported by the included bindings through n() only mark flags. d() ends by calling e() on both
 * included items, and h(), k() and setLifecycleOwner also reach both of them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;



import com.pelbezo.R;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public final class AuthButtonsBinding extends TwoItemBinding {
    public static final ViewDataBinding.e_2 INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    // Bit 1: first item, bit 2: second item, bit 4: full rebind.
    public long dirtyFlags = -1L;

    public AuthButtonsBinding(DataBindingComponent bindingComponent, View root) {
        // The bindings array has five slots, matching the size given to INCLUDES.
        this(bindingComponent, root, ViewDataBinding.m(bindingComponent, root, 5, INCLUDES, VIEW_IDS));
    }

    private AuthButtonsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes firstItem and slot 2 becomes secondItem, the reverse of their slot order.
        super(bindingComponent, root, (IconTitleBinding) bindings[3], (IconTitleBinding) bindings[2]);
        TextView titleView = (TextView) bindings[4];
        ViewDataBinding first = this.firstItem;
        if (first != null) {
            first.k_4 = this;
        }
        ViewDataBinding second = this.secondItem;
        if (second != null) {
            second.k_4 = this;
        }
        ((LinearLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        k();
    }

    public final boolean onChangeSecondItem(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void d() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Only the full-rebind bit triggers this block, since every value comes from resources.
        // Bits 1 and 2 set by n() make h() report work but change no view here.
        if ((dirtyFlags & 4L) != 0L) {
            firstItem.setBadgeCount(ViewDataBinding.getColorFromResource(getRoot(), R.color.facebook_blue));
            firstItem.setTitle(e.getResources().getString(R.string.btn_facebook_text));
            firstItem.setTintColor(ViewDataBinding.g(R.color.white, e));
            firstItem.setIcon(DrawableLoader.load(e.getContext(), R.drawable.ic_facebook_logo));
            secondItem.setBadgeCount(ViewDataBinding.getColorFromResource(getRoot(), R.color.white));
            secondItem.setTitle(e.getResources().getString(R.string.btn_google_text));
            secondItem.setTintColor(ViewDataBinding.g(R.color.black_900, e));
            secondItem.setIcon(DrawableLoader.load(e.getContext(), R.drawable.ic_google_logo));
        }
        // Both included bindings get e() on every pass, whatever bits were set.
        secondItem.e();
        firstItem.e();
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending work here; the second item is
        // checked before the first.
        if (secondItem.h()) {
            return true;
        }
        if (firstItem.h()) {
            return true;
        }
        return false;
    }

    @Override
    public final void k() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        // k() is forwarded to both included bindings before q() is called on this one.
        secondItem.k();
        firstItem.k();
        q();
    }

    @Override
    public final boolean n(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
        // Local field 0 is the first item and sets bit 1; local field 1 is the second item and
        // sets bit 2 through onChangeSecondItem. Only fieldId 0 counts as a change, and any other
        // local field returns false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            IconTitleBinding secondBinding = (IconTitleBinding) object;
            return onChangeSecondItem(fieldId);
        }
        IconTitleBinding firstBinding = (IconTitleBinding) object;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean w(int variableId, Object value) {
        // Returns true for every variable id and stores nothing.
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.u(lifecycleOwner);
        secondItem.u(lifecycleOwner);
        firstItem.u(lifecycleOwner);
    }

    static {
        // Registers the more_option_buttons layout for slots 2 and 3 together with slot 1.
        // VIEW_IDS maps tv_title to slot 4, which the constructor reads as a TextView.
        INCLUDES = new ViewDataBinding.e_2(5);
        String[] layouts = new String[]{"more_option_buttons", "more_option_buttons"};
        INCLUDES.a(1, new int[]{2, 3}, new int[]{R.layout.more_option_buttons, R.layout.more_option_buttons}, layouts);
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.tv_title, 4);
    }
}
