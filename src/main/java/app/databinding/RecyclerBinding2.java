/*
 * Abstract binding for a list screen holding two buttons, an image view used as a check box and a
 * recycler view, all final, plus a mutable item list, click listener and selected item. Subclasses
 * must implement setItems and setSelectedItem, the entry points for the list and the selected
 * item.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;

import app.ui3.ItemBinder;

public abstract class RecyclerBinding2 extends ViewDataBinding {
    public final AppCompatImageView checkBox;
    public final RecyclerView recyclerView;
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    /**
     * Raw list type, so the element type is not fixed here.
     */
    public ArrayList items;
    public View.OnClickListener clickListener;
    public ItemBinder selectedItem;

    public RecyclerBinding2(Object bindingComponent, View view, MaterialButton primaryButton, MaterialButton secondaryButton, AppCompatImageView checkBox, RecyclerView recyclerView) {
        super(0, view, bindingComponent);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.checkBox = checkBox;
        this.recyclerView = recyclerView;
    }

    public abstract void setItems(ArrayList p0);

    public abstract void setSelectedItem(ItemBinder p0);
}
