/*
 * Abstract binding that keeps one title text view and a public text field, and passes zero, the
 * root view and the binding component to the base constructor.
 */
package app.databinding;

import android.view.View;


import com.google.android.material.textview.MaterialTextView;

public abstract class TextTitleBinding extends ViewDataBinding {
    public String text;
    public final MaterialTextView textView;

    public TextTitleBinding(Object bindingComponent, View root, MaterialTextView textView) {
        super(0, root, bindingComponent);
        this.textView = textView;
    }
}
