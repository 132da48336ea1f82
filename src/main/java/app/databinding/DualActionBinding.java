/*
 * Abstract binding holder for a title, a subtitle and a primary and a secondary button; it only
 * stores the four views and binds no variables.
 */
package app.databinding;

import android.view.View;


import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class DualActionBinding extends ViewDataBinding {
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final MaterialTextView subtitleText;
    public final MaterialTextView titleText;

    /**
     * Callers pass the buttons first, then the subtitle before the title.
     */
    public DualActionBinding(Object _bindingComponent, View _root, MaterialButton primaryButton, MaterialButton secondaryButton, MaterialTextView subtitleText, MaterialTextView titleText) {
        super(0, _root, _bindingComponent);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }
}
