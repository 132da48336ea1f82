/*
 * Keeps typed references to the views of a header with one submit button, two icons and two
 * labels, so code holding the binding reaches each view through a field instead of a lookup.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.textview.MaterialTextView;
import com.pelbezo.presentation.helper.custom.view.CustomMaterialButton;

public abstract class ButtonHeaderBinding extends ViewDataBinding {

    public final CustomMaterialButton submitButton;
    public final AppCompatImageView iconLeft;
    public final AppCompatImageView iconRight;
    public final MaterialTextView labelFirst;
    public final MaterialTextView labelSecond;

    public ButtonHeaderBinding(Object _bindingComponent, View _root,
        CustomMaterialButton submitButton, AppCompatImageView iconLeft, AppCompatImageView iconRight,
        MaterialTextView labelFirst, MaterialTextView labelSecond) {
        // Only the root and the binding component go up to the base; the five views are stored
        // here once and never reassigned.
        super(0, _root, _bindingComponent);
        this.submitButton = submitButton;
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.labelFirst = labelFirst;
        this.labelSecond = labelSecond;
    }
}
