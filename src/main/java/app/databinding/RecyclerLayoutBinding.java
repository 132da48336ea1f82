/*
 * Abstract binding for a layout built from an image view, a LinearLayout container and a
 * RecyclerView. All three are passed in by a subclass constructor and kept as final fields, with a
 * click listener held as a mutable field.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerLayoutBinding extends ViewDataBinding {

    public RecyclerLayoutBinding(Object _bindingComponent, View _root
        , AppCompatImageView imageView, LinearLayout container, RecyclerView recyclerView) {
        super(0, _root, _bindingComponent);
        this.imageView = imageView;
        this.container = container;
        this.recyclerView = recyclerView;
    }

    public final LinearLayout container;

    public final AppCompatImageView imageView;

    public final RecyclerView recyclerView;

    public View.OnClickListener clickListener;

}
