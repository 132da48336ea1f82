/*
 * Binds a phone-verification form. The verify button's enabled state follows the view model's
 * buttonEnabled field, the button and the included header share one click listener, and the
 * header's title and favorite flag are set on a full rebind. Setters and the change callback n
 * only raise bits in dirtyFlags. d takes a snapshot of the flags, clears them, updates only the
 * views whose bits are set, and then calls the header binding's e. h, k and u also reach into the
 * header, so pending work, full rebinds and the lifecycle owner cover both bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.pelbezo.R;
import com.pelbezo.presentation.profile.vm.ProfileVM;

public final class ContactVerificationBinding extends ProfileFormBinding {
    // The base's views under the names this binding reads.
    private final com.google.android.material.button.MaterialButton verifyButton;
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(11);

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  public ClickListenerProxy clickProxy;

  /**
   * Bits: 0x1 enabled field changed, 0x2 header changed, 0x4 view model, 0x8 click listener, 0x10
   * full rebind. The constructor's call to k replaces the initial -1 with 0x10.
   */
  public long dirtyFlags = -1L;

  static {
    String[] includedLayouts = {"profile_header"};
    // The profile_header layout is given with slot 2, which is the slot the constructor casts to
    // ProfileItemBinding and uses as the header.
    sIncludes.a(0, new int[]{2}, new int[]{R.layout.profile_header}, includedLayouts);
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_contact_verifaction_header, 3);
    sViewsWithIds.put(R.id.tv_contact_verifaction_desc, 4);
    sViewsWithIds.put(R.id.tv_mobile_number, 5);
    sViewsWithIds.put(R.id.card_contact_no, 6);
    sViewsWithIds.put(R.id.et_country_code, 7);
    sViewsWithIds.put(R.id.et_layout, 8);
    sViewsWithIds.put(R.id.et_mobile, 9);
    sViewsWithIds.put(R.id.tv_check_msg, 10);
  }

  public ContactVerificationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.m(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ContactVerificationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (MaterialButton) bindings[1], (TextInputEditText) bindings[9],
        (ProfileItemBinding) bindings[2], (MaterialTextView) bindings[10]);
    // verifyButton is the same object as the base's button field, read under this name in d.
    this.verifyButton = button;
    verifyButton.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    ViewDataBinding header = this.header;
    // Points the header binding's k_4 at this binding; this step is skipped when the header slot
    // is null.
    if (header != null) {
      header.k_4 = this;
    }
    root.setTag(R.id.dataBinding, this);
    k();
  }

  /**
   * Raises the header bit 0x2 only for field id 0; any other id sets nothing and returns false.
   */
  public final boolean onFieldChanged(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x2L;
        return true;
      }
    }
    return false;
  }

  public final void setClickListener(View.OnClickListener clickListener) {
    this.clickListener = clickListener;
    synchronized (this) {
      dirtyFlags |= 0x8L;
    }
    c(13);
    q();
  }

  @Override
  public final void d() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    ProfileVM vm = this.viewModel;
    View.OnClickListener clickListener = this.clickListener;
    boolean buttonEnabled = false;
    ClickListenerProxy proxy = null;
    // enabled field, view model or full rebind
    long enabledDirty = 0x15L & dirtyFlags;
    // 0x15 is 0x1 | 0x4 | 0x10. For example, flags of 0x8 left by setClickListener give 0x8 & 0x15
    // = 0, so the enabled state and C are skipped, while 0x8 & 0x18 = 0x8 reapplies the listeners.
    if (enabledDirty != 0L) {
      ObservableField enabledField;
      if (vm != null) {
        enabledField = vm.buttonEnabled;
      } else {
        enabledField = null;
      }
      // Passes the current field under local id 0, which is the id that n treats as the enabled
      // field.
      C(0, enabledField);
      buttonEnabled = ViewDataBinding.safeUnbox(enabledField != null ? (Boolean) enabledField.get() : null);
    }
    // click listener or full rebind
    long listenerDirty = 0x18L & dirtyFlags;
    // With no listener the proxy stays null, so the button's click handler is cleared and the
    // header also receives null.
    if (listenerDirty != 0L && clickListener != null) {
      proxy = clickProxy;
      if (proxy == null) {
        proxy = new ClickListenerProxy();
        clickProxy = proxy;
      }
      proxy.listener = clickListener;
    }
    if (enabledDirty != 0L) {
      verifyButton.setEnabled(buttonEnabled);
    }
    if (listenerDirty != 0L) {
      verifyButton.setOnClickListener(proxy);
      header.setClickListener(clickListener);
    }
    // Title and favorite flag are pushed only on a full rebind, for example after construction,
    // not when the listener or view model changes.
    if ((dirtyFlags & 0x10L) != 0L) {
      header.setFavorite(Boolean.FALSE);
      header.setTitle(e.getResources().getString(R.string.tv_mobile_verification));
    }
    // The header's e is called on every pass, whatever bits were set here.
    header.e();
  }

  @Override
  public final boolean h() {
    synchronized (this) {
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    // Pending work in the header alone is enough to make this binding report true.
    if (header.h()) {
      return true;
    }
    return false;
  }

  @Override
  public final void k() {
    synchronized (this) {
      dirtyFlags = 0x10L;
    }
    header.k();
    q();
  }

  @Override
  public final boolean n(int localFieldId, int fieldId, Object object) {
    boolean changed = false;
    // Local id 0 is the enabled ObservableField and local id 1 is the header binding; any other id
    // is ignored.
    if (localFieldId != 0) {
      if (localFieldId != 1) {
        return false;
      }
      ProfileHeaderBinding changedHeader = (ProfileHeaderBinding) object;
      return onFieldChanged(fieldId);
    }
    ObservableField changedField = (ObservableField) object;
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
        changed = true;
      }
    }
    return changed;
  }

  @Override
  public final void u(LifecycleOwner lifecycleOwner) {
    super.u(lifecycleOwner);
    header.u(lifecycleOwner);
  }

  @Override
  public final boolean w(int variableId, Object variable) {
    // Id 83 stores the view model and raises 0x4; id 13 goes through setClickListener, which
    // raises 0x8; any other id returns false with nothing stored.
    if (83 == variableId) {
      viewModel = (ProfileVM) variable;
      synchronized (this) {
        dirtyFlags |= 0x4L;
      }
      c(83);
      q();
    } else {
      if (13 != variableId) {
        return false;
      }
      setClickListener((View.OnClickListener) variable);
    }
    return true;
  }

  /**
   * Kept across passes; d installs it only after setting a non-null listener on it.
   */
  public static final class ClickListenerProxy implements View.OnClickListener {
    public View.OnClickListener listener;

    @Override
    public final void onClick(View view) {
      listener.onClick(view);
    }
  }
}
