/*
 * Binds one row showing an icon and a text from a MyThings item. w() accepts only variable 45: it
 * stores the item, sets bit 0x1 and calls c(45) and q(). d() takes and clears the flags under the
 * lock and, when bit 0x1 or the full-rebind bit 0x2 set by k() is present, writes the item's icon
 * and value. A null item passes a null Integer to s and a null text to the adapter.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;


import com.google.android.material.card.MaterialCardView;
import com.pelbezo.core.model.MyThings;
import androidx.databinding.DataBindingComponent;

public final class ThingsItemBinding extends MyThingsItemBinding2 {
    // The base's views under the names this binding reads.
    private final com.google.android.material.card.MaterialCardView itemMyThingCard;
    private final androidx.appcompat.widget.AppCompatImageView iv;
    private final android.widget.TextView tv;

    /**
     * Maps the id view to slot 3, the fourth view passed to the base.
     */
    public static final SparseIntArray viewIdsMap;

    /**
     * Starts at -1 with every bit set until the constructor's k() sets 0x2.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdsMap = new SparseIntArray();
        viewIdsMap.put(com.pelbezo.R.id.view, 3);
    }

    public ThingsItemBinding(DataBindingComponent bindingComponent, View root) {
        // The slot count 4 covers slots 0 to 3.
        this(bindingComponent, root, ViewDataBinding.m(bindingComponent, root, 4, null, viewIdsMap));
    }

    private ThingsItemBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, (MaterialCardView) bindings[0]
                , (AppCompatImageView) bindings[1]
                , (TextView) bindings[2]
                , (View) bindings[3]
               );
        // Copies the base's card, icon and label fields after super() returns, so these lines must
        // stay after the super call.
        this.itemMyThingCard = card;
        this.iv = icon;
        this.tv = label;
        // Tags are cleared only on the card, icon and label; slot 3 goes to the base untouched.
        this.itemMyThingCard.setTag(null);
        this.iv.setTag(null);
        this.tv.setTag(null);

        root.setTag(com.pelbezo.R.id.dataBinding, this);
        k();
    }

    @Override
    public final void d() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one synchronized block so an item set mid-pass marks a
        // fresh bit for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MyThings things = item;
        java.lang.Integer thingsIcon = null;
        java.lang.String things_value = null;
        int drawableIvResIntegerGetIconMyThingsViewDataBindingApi = 0;

        // 0x3 means the item changed or a full rebind is pending.
        if ((dirtyFlags & 0x3L) != 0) {

                if (things != null) {
                    // read things.value
                    things_value = things.getValue();
                    // read things.icon
                    thingsIcon = things.getIcon();
                }

                // Runs even when the item is null, in which case s receives null.
                drawableIvResIntegerGetIconMyThingsViewDataBindingApi = ViewDataBinding.s(thingsIcon);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.iv.setImageResource(drawableIvResIntegerGetIconMyThingsViewDataBindingApi);
            TextBindingAdapter.setText(this.tv, things_value);
        }

    }
    @Override
    public final boolean h() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void k() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        q();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false ;
    }

    @Override
    public final boolean w(int variableId, Object variable) {
        // Any id other than 45 returns false and leaves the flags unchanged.
        boolean variableSet = true;
        if (45 == variableId) {
            this.item = (MyThings) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            c(45);
            q();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

}
