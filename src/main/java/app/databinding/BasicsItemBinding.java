/*
 * Abstract binding holder for a row with an icon, a title and a value text; the constructor leaves
 * the basics model and the click listener null.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.textview.MaterialTextView;
import com.pelbezo.core.model.MyBasics;

public abstract class BasicsItemBinding extends ViewDataBinding {
    public final AppCompatImageView icon;
    public View.OnClickListener mClickListener;
    public final MaterialTextView title;
    public MyBasics basics;
    public final MaterialTextView value;

    public BasicsItemBinding(Object _bindingComponent, View _root, AppCompatImageView icon, MaterialTextView title, MaterialTextView value) {
        super(0, _root, _bindingComponent);
        this.icon = icon;
        this.title = title;
        this.value = value;
    }
}
