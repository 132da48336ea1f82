/*
 * Abstract binding that exposes an image view and a RecyclerView from one layout, plus a click
 * listener field that stays null until assigned.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding extends ViewDataBinding {
    public final AppCompatImageView imageView;
    public final RecyclerView recyclerView;
    public View.OnClickListener clickListener;

    public RecyclerBinding(Object bindingComponent, View root, AppCompatImageView imageView, RecyclerView recyclerView) {
        super(0, root, bindingComponent);
        this.imageView = imageView;
        this.recyclerView = recyclerView;
    }
}
