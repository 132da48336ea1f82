/*
 * Binds a single MaterialButton: w routes variable id 40 to setClickListener and 29 to setEnabled,
 * each setter stores the value, ORs its own dirty bit and calls c and q, and d later applies only
 * the parts whose bits are set. The click listener reaches the button through one reused
 * ButtonClickForwarder rather than directly.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.pelbezo.R;

public final class ButtonBinding extends ActionButtonBinding {
  /**
   * Bit 1 means the click listener changed, bit 2 the enabled value and bit 4, set by k, a full
   * rebind; the initial -1 is replaced by 4 when the constructor calls k.
   */
  public long dirtyFlags = -1L;

  public ButtonClickForwarder clickHandler;

  public ButtonBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.m(bindingComponent, root, 1, null, null));
  }

  private ButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (MaterialButton) bindings[0]
    );
    this.button.setTag(null);
    root.setTag(R.id.dataBinding, this);
    k();
  }

  @Override
  public final void k() {
    synchronized(this) {
        dirtyFlags = 4L;
    }
    q();
  }

  @Override
  public final boolean h() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean w(int variableId, Object variable)  {
    boolean variableSet = true;
    if (40 == variableId) {
      setClickListener((View.OnClickListener) variable);
    } else if (29 == variableId) {
      // A value that is not a Boolean makes this cast throw ClassCastException.
      setEnabled((Boolean) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setClickListener(View.OnClickListener ClickListener) {
    this.clickListener = ClickListener;
    synchronized(this) {
        dirtyFlags |= 1L;
    }
    c(40);
    q();
  }

  @Override
  public final void setEnabled(Boolean Enabled) {
    this.enabled = Enabled;
    synchronized(this) {
        dirtyFlags |= 2L;
    }
    c(29);
    q();
  }

  @Override
  public final void d() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Snapshot and clear under the same lock the setters use, so bits a setter ORs in after
        // this point survive for the next d.
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    View.OnClickListener clickListener = this.clickListener;
    ButtonBinding.ButtonClickForwarder clickListenerAndroidViewViewOnClickListener = null;
    Boolean enabled = this.enabled;
    boolean enabledUnboxed = false;

    // Mask 0x5 matches a listener change or a full rebind; after only setEnabled the flags are 2,
    // so 0x5 misses and the listener is left alone while 0x6 hits.
    if ((dirtyFlags & 0x5L) != 0) {
      // With a null listener the forwarder stays unused and the button receives a null click
      // listener.
      if (clickListener != null) {
        // read clickListener::onClick
        if (clickHandler == null) {
          // Created on the first non-null listener and reused afterwards, so later rebinds only
          // replace its value.
          clickHandler = new ButtonBinding.ButtonClickForwarder();
        }
        clickHandler.value = clickListener;
        clickListenerAndroidViewViewOnClickListener = clickHandler;
      }
    }
    if ((dirtyFlags & 0x6L) != 0) {
      enabledUnboxed = ViewDataBinding.t(enabled);
    }

    if ((dirtyFlags & 0x6L) != 0) {
      this.button.setEnabled(enabledUnboxed);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      this.button.setOnClickListener(clickListenerAndroidViewViewOnClickListener);
    }
  }
  // Listener Stub Implementations
  public static final class ButtonClickForwarder implements android.view.View.OnClickListener {
    public View.OnClickListener value;

    @Override
    public final void onClick(View arg0) {
      this.value.onClick(arg0);
    }
  }
  @Override
  public final boolean n(int localFieldId, int fieldId, Object object) {
    return false;
  }
}
