/*
 * Abstract binding base that keeps the shaped image view handed in by a subclass and exposes
 * fields for the bound match item and a click handler.
 */
package app.databinding;

import android.view.View;


import com.google.android.material.imageview.ShapeableImageView;
import com.pelbezo.core.model.MatchDataItem;

public abstract class MatchItemBinding3 extends ViewDataBinding {
    public final ShapeableImageView imageView;
    public MatchDataItem matchItem;
    public View.OnClickListener clickHandler;

    public MatchItemBinding3(Object bindingComponent, View root, ShapeableImageView imageView) {
        super(0, root, bindingComponent);
        this.imageView = imageView;
    }
}
