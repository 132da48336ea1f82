/*
 * Declares the views and bindable values of a completion card. The views are an icon, a top card
 * layer and two text views, fixed at construction. Title, icon and click-listener fields stay
 * mutable. Subclasses supply the abstract setters and bindSubtitle, which ProfileCompletionBinding
 * calls for each of its four tabs.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class CompletionItemBinding extends ViewDataBinding {

    public final AppCompatImageView ivDrawable;
    public final MaterialCardView mcCompletionTabTopLayer;
    public final MaterialTextView tvTitle;
    public final MaterialTextView tvSubtitle;

    public String title;
    public Drawable icon;
    public View.OnClickListener listener;

    public CompletionItemBinding(Object bindingComponent,
                                 View root,
                                 AppCompatImageView ivDrawable,
                                 MaterialCardView mcCompletionTabTopLayer,
                                 MaterialTextView tvTitle,
                                 MaterialTextView tvSubtitle) {
        // The view references are stored only after the superclass constructor has run, and being
        // final they never change afterwards.
        super(0, root, bindingComponent);
        this.ivDrawable = ivDrawable;
        this.mcCompletionTabTopLayer = mcCompletionTabTopLayer;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
    }

    public abstract void bindSubtitle();

    public abstract void setTitle(String title);

    public abstract void setIcon(Drawable icon);

    public abstract void setListener(View.OnClickListener listener);

}
