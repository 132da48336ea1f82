/*
 * Abstract binding for a coupon row that keeps its title, code and value text views and a divider,
 * plus a coupon variable that concrete subclasses fill in through setCoupon.
 */
package app.databinding;

import android.view.View;


import com.google.android.material.textview.MaterialTextView;
import com.pelbezo.core.model.Coupon;

public abstract class CouponBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final MaterialTextView titleView;
    public final View divider;
    public final MaterialTextView codeView;
    public final MaterialTextView valueView;
    /**
     * Not assigned by the constructor, so it stays null until a subclass stores a value.
     */
    public Coupon coupon;

    public CouponBinding(Object bindingComponent, View root, MaterialTextView titleView, View divider, MaterialTextView codeView, MaterialTextView valueView) {
        super(0, root, bindingComponent);
        this.titleView = titleView;
        this.divider = divider;
        this.codeView = codeView;
        this.valueView = valueView;
    }

    /**
     * Each subclass decides how a Coupon reaches the text views; this class only declares the
     * entry point.
     */
    public abstract void setCoupon(Coupon coupon);
}
