/*
 * Abstract binding holder for a thumbnail image and two lists, gallery and reactions, plus a click
 * listener field that the constructor leaves null.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ImageListBinding extends ViewDataBinding {
    public View.OnClickListener clickListener;
    public final RecyclerView gallery;
    public final RecyclerView reactions;
    public final AppCompatImageView thumbnail;

    public ImageListBinding(Object _bindingComponent, View _root, AppCompatImageView thumbnail, RecyclerView gallery, RecyclerView reactions) {
        super(0, _root, _bindingComponent);
        this.thumbnail = thumbnail;
        this.gallery = gallery;
        this.reactions = reactions;
    }
}
