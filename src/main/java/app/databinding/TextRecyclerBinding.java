/*
 * Abstract binding that keeps a title, a button, a recycler view and an image passed in by a
 * subclass as final fields, passing zero and the root view to its superclass. It has no variables
 * or setters of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class TextRecyclerBinding extends ViewDataBinding {
    public final MaterialButton button;
    public final MaterialTextView title;
    public final RecyclerView recyclerView;
    public final ImageView image;

    public TextRecyclerBinding(Object bindingComponent, View view, MaterialTextView title, MaterialButton button, RecyclerView recyclerView, ImageView image) {
        super(0, view, bindingComponent);
        this.title = title;
        this.button = button;
        this.recyclerView = recyclerView;
        this.image = image;
    }
}
