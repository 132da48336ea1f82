/*
 * Abstract binding for an interest list row: the image and title views are fixed at construction,
 * while the interest data item and click listener sit in mutable fields for a subclass to read
 * when it binds.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.pelbezo.core.model.ProfileInterstesModel;

public abstract class InterestItemBinding6 extends ViewDataBinding {
    public final AppCompatImageView imageView;

    public final TextView titleView;

    public ProfileInterstesModel.DataItem item;

    public View.OnClickListener clickListener;

    public InterestItemBinding6(Object _bindingComponent, View _root,
            AppCompatImageView imageView, TextView titleView) {
        super(0, _root, _bindingComponent);
        this.imageView = imageView;
        this.titleView = titleView;
    }
}
