/*
 * Abstract binding that holds an icon view and a label, plus public slots for a filter-location
 * item and a click listener; only the two views are set at construction.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.pelbezo.core.model.FilterLocationDataItem;

public abstract class FilterLocationItemBinding extends ViewDataBinding {

    public final AppCompatImageView icon;
    public FilterLocationDataItem filterLocation;
    public final TextView label;
    public View.OnClickListener clickListener;
    public FilterLocationItemBinding(Object bindingComponent, View root, AppCompatImageView icon, TextView label) {
        super(0, root, bindingComponent);
        this.icon = icon;
        this.label = label;
    }
}
