/*
 * Keeps references to the views of an input screen: a RelativeLayout root, a TextInputEditText,
 * five ImageViews, two ProgressBars, title, error and hint texts, three divider Views and a
 * ConstraintLayout Group. The constructor assigns each view once and forwards 1, the root and the
 * binding component to ViewDataBinding; a click listener in a public field is the only bound
 * variable.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.Group;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public abstract class ProgressInputBinding extends ViewDataBinding {

    public final RelativeLayout rootLayout;

    public final ImageView logoImage;

    public final MaterialTextView titleText;

    public final TextInputEditText inputField;

    public final ImageView backImage;

    public final ImageView clearImage;

    public final ImageView searchImage;

    public final ProgressBar loadingBar;

    public final ProgressBar progressBar;

    public final MaterialTextView errorText;

    public final MaterialTextView hintText;

    public final View divider;

    public final View separator;

    public final View footerDivider;

    /**
     * A ConstraintLayout Group applies visibility and elevation to every view it references, so
     * toggling it changes several views at once.
     */
    public final Group groupContainer;

    public final ImageView actionImage;

    public View.OnClickListener clickListener;

    /**
     * Sixteen view arguments in a fixed order; several share a type (five ImageViews, three
     * MaterialTextViews, three plain Views, two ProgressBars), so a misordered call still compiles
     * and binds the wrong widget.
     */
    public ProgressInputBinding(Object bindingComponent, View root, RelativeLayout rootLayout, ImageView logoImage, MaterialTextView titleText, TextInputEditText inputField, ImageView backImage, ImageView clearImage, ImageView searchImage, ProgressBar loadingBar, ProgressBar progressBar, MaterialTextView errorText, MaterialTextView hintText, View divider, View separator, View footerDivider, Group groupContainer, ImageView actionImage) {
        super(1, root, bindingComponent);
        this.rootLayout = rootLayout;
        this.logoImage = logoImage;
        this.titleText = titleText;
        this.inputField = inputField;
        this.backImage = backImage;
        this.clearImage = clearImage;
        this.searchImage = searchImage;
        this.loadingBar = loadingBar;
        this.progressBar = progressBar;
        this.errorText = errorText;
        this.hintText = hintText;
        this.divider = divider;
        this.separator = separator;
        this.footerDivider = footerDivider;
        this.groupContainer = groupContainer;
        this.actionImage = actionImage;
    }
}
