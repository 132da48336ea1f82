/*
 * Holds a close icon and two separate recycler views, plus a public click-listener field.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DualListBinding extends ViewDataBinding {

    public final AppCompatImageView closeButton;
    public final RecyclerView firstList;
    public final RecyclerView secondList;

    /**
     * Not set by this class; it stays null until assigned from outside.
     */
    public View.OnClickListener mClickListener;

    public DualListBinding(Object _bindingComponent, View _root,
        AppCompatImageView closeButton, RecyclerView firstList, RecyclerView secondList) {
        super(0, _root, _bindingComponent);
        this.closeButton = closeButton;
        this.firstList = firstList;
        this.secondList = secondList;
    }
}
