/*
 * Declares the views of a profile field card and public fields for the values bound into them. The
 * views are a root card, left and right images, title, subtitle and badge text views, and an inner
 * ConstraintLayout. The view references are final and set once in the constructor, while
 * subclasses implement the abstract setters.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

public abstract class ProfileFieldBinding extends ViewDataBinding {

    // Stable view references
    public final MaterialCardView fullFillUpRootCard;
    public final AppCompatImageView ivLeft;
    public final AppCompatImageView ivRight;
    public final TextView tvTitle;
    public final TextView subtitleText;
    public final AppCompatTextView badgeTextView;
    /**
     * Holds the inner ConstraintLayout received as root2; it is separate from the root view that
     * goes to the superclass.
     */
    public final ConstraintLayout root;

    // Data-bindable properties
    public String title;
    public Integer titleColor;
    public Drawable leftIcon;
    public String subtitle;
    public Drawable rightIcon;
    public Drawable iconLeft;
    /**
     * An Integer, matching setBadgeRes, rather than a String like the other text values.
     */
    public Integer badgeText;
    public View.OnClickListener listener;

    public ProfileFieldBinding(Object bindingComponent,
                               View root,
                               MaterialCardView fullFillUpRootCard,
                               AppCompatImageView ivLeft,
                               AppCompatImageView ivRight,
                               TextView tvTitle,
                               TextView subtitleText,
                               AppCompatTextView badgeTextView,
                               ConstraintLayout root2) {
        super(0, root, bindingComponent);
        this.fullFillUpRootCard = fullFillUpRootCard;
        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
        this.tvTitle = tvTitle;
        this.subtitleText = subtitleText;
        this.badgeTextView = badgeTextView;
        this.root = root2;
    }

    public abstract void setLeftIcon(Drawable leftIcon);

    public abstract void setRightIcon(Drawable rightIcon);

    /**
     * Takes the badge value as a possibly null Integer, the same type as the badgeText field.
     */
    public abstract void setBadgeRes(Integer text);

    public abstract void setListener(View.OnClickListener listener);

    public abstract void setSubtitleText(String text);

    public abstract void setTitleText(String text);

    public abstract void setTitleColor(Integer titleColor);

    public abstract void setIcon(Drawable icon);
}
