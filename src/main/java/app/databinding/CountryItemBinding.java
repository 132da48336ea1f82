/*
 * Abstract binding for a country row that keeps three final text views, plus a click listener and
 * a CountriesModel.DataItem that the constructor leaves null.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;


import com.pelbezo.core.model.CountriesModel;

public abstract class CountryItemBinding extends ViewDataBinding {
    public final TextView detail;
    public View.OnClickListener clickListener;
    public CountriesModel.DataItem item;
    public final TextView subtitle;
    public final TextView title;

    /**
     * Views arrive as title, subtitle and detail, in that order.
     */
    public CountryItemBinding(Object obj, View view, TextView textView, TextView textView2, TextView textView3) {
        super(0, view, obj);
        this.title = textView;
        this.subtitle = textView2;
        this.detail = textView3;
    }
}
