/*
 * Abstract binding for a layout built around one MaterialButton. It holds the button view plus the
 * click listener and enabled flag that a concrete subclass binds. setOnClickListener forwards to
 * the abstract setClickListener, so callers using either name reach the same implementation.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;

public abstract class ActionButtonBinding extends ViewDataBinding  {

    public final MaterialButton button;

    public View.OnClickListener clickListener;
    public java.lang.Boolean enabled;

    public ActionButtonBinding(java.lang.Object _bindingComponent, View _root, MaterialButton button) {
        super(0, _root, _bindingComponent);
            this.button = button;
    }
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
    public abstract void setEnabled(@Nullable java.lang.Boolean enabled);

    /** setClickListener under the name the including bindings call. */
    public void setOnClickListener(@Nullable View.OnClickListener clickListener) {
        setClickListener(clickListener);
    }
}
