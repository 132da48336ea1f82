/*
 * Binds an email-verification layout onto the close icon, email input layout and continue button
 * of ButtonInputBinding, with no variables to bind. The dirty mask only records whether the first
 * pass is still pending: k() sets it, d() clears it and does nothing else, and h() reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.pelbezo.R;

public final class EmailVerifyBinding extends ButtonInputBinding {
  public static final SparseIntArray viewIds = new SparseIntArray();

  static {
    EmailVerifyBinding.viewIds.put(R.id.iv_close, 1);
    EmailVerifyBinding.viewIds.put(R.id.tv_verify_header, 2);
    EmailVerifyBinding.viewIds.put(R.id.tv_verify_desc, 3);
    EmailVerifyBinding.viewIds.put(R.id.ed_email_layout, 4);
    EmailVerifyBinding.viewIds.put(R.id.ed_email_address, 5);
    EmailVerifyBinding.viewIds.put(R.id.btn_continue_email, 6);
  }

  public long dirtyFlags = -1L;

  public EmailVerifyBinding(final DataBindingComponent bindingComponent, final View root) {
    // Seven slots cover root slot 0 and indices 1 to 6 from viewIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, EmailVerifyBinding.viewIds));
  }

  private EmailVerifyBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    super(bindingComponent, root, (MaterialButton) bindings[6], (TextInputLayout) bindings[4],
        (AppCompatImageView) bindings[1]);
    ((LinearLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    this.k();
  }

  @Override
  public final boolean n(final int localFieldId, final int fieldId, final Object object) {
    // No observable fields are tracked, so field changes never mark this binding dirty.
    return false;
  }

  @Override
  public final void k() {
    synchronized(this) {
      this.dirtyFlags = 0x1l;
    }
    q();
  }

  @Override
  public final void d() {
    synchronized(this) {
      this.dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean h() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final boolean w(final int variableId, final Object variable) {
    // Every variable id is reported as accepted even though none is stored, so callers setting any
    // variable see success.
    return true;
  }

}
