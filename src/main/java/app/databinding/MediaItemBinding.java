/*
 * Abstract base for a media item row binding that keeps the thumbnail view and leaves the item and
 * click handler for a subclass to bind.
 */
package app.databinding;

import android.view.View;


import com.google.android.material.imageview.ShapeableImageView;
import com.pelbezo.core.model.MediaItem;

public abstract class MediaItemBinding extends ViewDataBinding {

    public final ShapeableImageView thumbnail;
    public MediaItem mediaItem;
    public View.OnClickListener clickHandler;

    public MediaItemBinding(Object component, View root, ShapeableImageView thumbnail) {
        super(0, root, component);
        this.thumbnail = thumbnail;
    }
}
