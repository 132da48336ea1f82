/*
 * Abstract binding that keeps the image view and recycler view given by a subclass in final
 * fields, with no variables or update logic of its own.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ImageListBinding2 extends ViewDataBinding {
    public final AppCompatImageView imageView;
    public final RecyclerView recyclerView;

    public ImageListBinding2(Object _bindingComponent, View _root, AppCompatImageView imageView, RecyclerView recyclerView) {
        super(0, _root, _bindingComponent);
        this.imageView = imageView;
        this.recyclerView = recyclerView;
    }
}
