/*
 * Abstract binding holder for a card with an avatar, three text views and two buttons; it stores
 * the views it is given and binds no variables.
 */
package app.databinding;

import android.view.View;


import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ActionCardBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final ShapeableImageView avatar;
    public final MaterialTextView extraText;
    public final MaterialButton negativeButton;
    public final MaterialButton positiveButton;
    public final MaterialTextView subtitleText;
    public final MaterialTextView titleText;

    /**
     * Arguments come in a different order from the field declarations, so callers must follow this
     * parameter list.
     */
    public ActionCardBinding(Object _bindingComponent, View _root, MaterialButton positiveButton, MaterialButton negativeButton, ShapeableImageView avatar, MaterialTextView titleText, MaterialTextView subtitleText, MaterialTextView extraText) {
        super(0, _root, _bindingComponent);
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.avatar = avatar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.extraText = extraText;
    }

    static {
        // Because it is set here and not in the declaration, DEFAULT_VALUE is not a compile-time
        // constant and is read at run time.
        DEFAULT_VALUE = 0;
    }
}
