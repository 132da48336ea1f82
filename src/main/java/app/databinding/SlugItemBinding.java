/*
 * Holds the views of a slug list item: a root layout, left and right icons and a title text, each
 * assigned once by the constructor. The slug and clickListener fields are not final and are left
 * unset here.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.pelbezo.core.model.Slug;

public abstract class SlugItemBinding extends ViewDataBinding {
    public View.OnClickListener clickListener;
    public final AppCompatImageView leftIcon;
    public final AppCompatImageView rightIcon;
    public final ConstraintLayout rootLayout;
    public Slug slug;
    public final MaterialTextView titleView;

    public SlugItemBinding(Object bindingComponent, View root, ConstraintLayout rootLayout, AppCompatImageView leftIcon, AppCompatImageView rightIcon, MaterialTextView titleView) {
        super(0, root, bindingComponent);
        this.rootLayout = rootLayout;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.titleView = titleView;
    }
}
