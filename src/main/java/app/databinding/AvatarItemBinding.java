/*
 * Binds one avatar item. w() and the setters store the item, the selected id, the click listener
 * and an observable int, then set bits in dirtyFlags; d() clears the bits and updates only what
 * they cover. The image and name come from the item. The card's stroke turns black when the
 * selected id equals the observable's current value and grey otherwise. Clicks on the root layout
 * reach the bound listener through a reused ClickListener, and k() sets bit 0x10, which all three
 * masks in d() include.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.filter.save.EditImageItem;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.pelbezo.R;
import com.pelbezo.presentation.helper.custom.view.CircularImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class AvatarItemBinding extends AvatarBinding {

    public static final SparseIntArray viewIndexes = new SparseIntArray();

    static {
        viewIndexes.put(R.id.frameLayout, 4);
    }

    public ClickListener clickListener4;
    /**
     * Pending-change bits: 0x1 callback, 0x2 item, 0x4 selected id, 0x8 click listener, 0x10 full
     * refresh. The constructor's k() call replaces the starting value of -1.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final MaterialCardView strokeCard;

    public AvatarItemBinding(DataBindingComponent bindingComponent, View root) {

        // Five slots; only frameLayout (slot 4) is found by id through viewIndexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIndexes));

    }


    private AvatarItemBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root,
                (CircularImageView) views[1],
                (MaterialTextView) views[3]);
        // Cast to check its type but not stored.
        FrameLayout frameLayout = (FrameLayout) views[4];
        this.avatarView.setTag(null);
        this.rootLayout = (ConstraintLayout) views[0];
        this.rootLayout.setTag(null);
        this.strokeCard = (MaterialCardView) views[2];
        this.strokeCard.setTag(null);
        this.nameText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        k();
    }

    public final void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        c(13);
        q();
    }

    public final void setItem(EditImageItem avatarRequest) {
        // Bit 0x2, under mask 0x12, reloads the icon and the name.
        this.avatarRequest = avatarRequest;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        c(21);
        q();
    }

    public final void setSelectedId(Integer selectedId) {
        // The selected id is stored in placeholderRes; bit 0x4, under mask 0x15, recomputes the
        // stroke color.
        this.placeholderRes = selectedId;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        c(58);
        q();
    }

    @Override
    public final void d() {
        long dirty = 0;
        synchronized (this) {
            // The flags are taken and cleared under the lock, so updates made during this pass
            // cause another pass.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        /* ---------- Bindings ---------- */
        ObservableInt callbackId = this.callback;
        EditImageItem avatarRequest = this.avatarRequest;
        Integer selectedId = this.placeholderRes;
        View.OnClickListener clickListener = this.clickListener;
        int targetIcon = 0;
        int strokeColorId = 0;
        String nameText = null;
        ClickListener listener = null;
        int currentAvatar = 0;
        boolean isSelected = false;
        // Mask 0x15 covers a new callback value (0x1), a new selected id (0x4) or a full refresh.
        if ((dirty & 0x15L) != 0) {
            if (callbackId != null) {
                // current observed value
                currentAvatar = callbackId.get();
            }
            // compute selection state
            isSelected = ViewDataBinding.s(selectedId) == currentAvatar;
            // Example: a selected id of 7 with a callback value of 7 gives a black stroke, while a
            // callback value of 3 gives grey_light2. With no callback, currentAvatar stays 0.
            if ((dirty & 0x15L) != 0) {
                if (isSelected) {
                    dirty |= 0x40L;
                } else {
                    dirty |= 0x20L;
                }
            }
            if (isSelected) {
                int colorRes = R.color.black;
                strokeColorId = ViewDataBinding.g(colorRes, strokeCard);
            } else {
                int colorRes = R.color.grey_light2;
                strokeColorId = ViewDataBinding.g(colorRes, strokeCard);
            }
        }

        // resolve avatar image and name
        if ((dirty & 0x12L) != 0) {
            // With a null item, targetIcon stays 0 and nameText stays null, and both are applied
            // below anyway.
            if (avatarRequest != null) {
                // read request.icon as int
                int requestIcon = avatarRequest.icon;
                targetIcon = requestIcon;
                // read request.text as String
                String requestName = avatarRequest.text;
                nameText = requestName;
            }
        }

        // prepare click listener if requested
        if ((dirty & 0x18L) != 0) {
            // Without a listener, listener stays null and rootLayout receives null, removing any
            // earlier listener.
            if (clickListener != null) {
                if (clickListener4 == null) {
                    clickListener4 = new ClickListener();
                }
                listener = clickListener4;
                listener.delegate = clickListener;
            }
        }

        /* ---------- View updates ---------- */
        if ((dirty & 0x12L) != 0) {
            // icon -> avatarView
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(avatarView, "view");
            // The Kotlin check just above throws if avatarView is null.
            avatarView.setImageResource(targetIcon);
            // text -> nameText
            TextViewBindingAdapter.setText(this.nameText, nameText);
        }

        if ((dirty & 0x18L) != 0) {
            rootLayout.setOnClickListener(listener);
        }

        if ((dirty & 0x15L) != 0) {
            // strokeColorId was computed under the same 0x15 mask, so it is never the default 0
            // here.
            strokeCard.setStrokeColor(strokeColorId);
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void k() {
        synchronized (this) {
            // Assigns rather than ORs, and 0x10 is in every mask in d().
            dirtyFlags = 0x10L;
        }
        q();
    }

    @Override
    public final boolean n(int localFieldId, int observableId, Object value) {
        // Handles only local field 0, the callback passed to C(0, …) in w(), and only for
        // observableId 0.
        if (localFieldId != 0) return false;
        ObservableInt callback = (ObservableInt) value;
        if (observableId != 0) return false;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public final boolean w(int variableId, Object value) {
        if (63 == variableId) {
            ObservableInt callback = (ObservableInt) value;
            // C(0, …) receives the new observable before it is stored; id 0 is the one n()
            // accepts.
            C(0, callback);
            this.callback = callback;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            c(63);
            q();
        } else if (21 == variableId) {
            setItem((EditImageItem) value);
        } else if (58 == variableId) {
            setSelectedId((Integer) value);
        } else if (13 == variableId) {
            setClickListener((View.OnClickListener) value);
        } else {
            return false;
        }
        return true;
    }

    // Forwards clicks to the currently bound listener
    public static final class ClickListener implements android.view.View.OnClickListener{
        /**
         * d() sets this just before the instance is attached, so an attached instance has a
         * delegate to call.
         */
        public android.view.View.OnClickListener delegate;

        @Override
        public final void onClick(android.view.View arg0) {
            this.delegate.onClick(arg0);
        }
    }
}
