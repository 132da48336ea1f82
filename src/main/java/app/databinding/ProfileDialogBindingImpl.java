/*
 * Binds a profile dialog layout: eight view slots are filled through VIEW_ID_MAPPING, and six of
 * those views are handed to the ActionCardBinding superclass. The root ConstraintLayout has its
 * tag cleared and this binding is stored on the root view. invalidateAll then sets a dirty bit and
 * requests a rebind, and executeBindings only clears the flags because no view takes bound data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.pelbezo.R;

public final class ProfileDialogBindingImpl extends ActionCardBinding {
  /**
   * Slot 1, fl_profile_pic, is mapped but not passed on; the constructor uses slots 0 and 2 to 7.
   */
  public static final SparseIntArray VIEW_ID_MAPPING = new SparseIntArray();

  static {

    VIEW_ID_MAPPING.put(R.id.fl_profile_pic, 1);

    VIEW_ID_MAPPING.put(R.id.iv_dialog_profile, 2);

    VIEW_ID_MAPPING.put(R.id.tv_user_details, 3);

    VIEW_ID_MAPPING.put(R.id.tv_dialog_title, 4);

    VIEW_ID_MAPPING.put(R.id.tv_dialog_subtitle, 5);

    VIEW_ID_MAPPING.put(R.id.btn_accept, 6);

    VIEW_ID_MAPPING.put(R.id.btn_reject, 7);
  }

  // BINDING FIELDS
  public long dirtyFlags = -1L;

  /**
   * Constructor
   *
   * @param bindingComponent {@link DataBindingComponent}
   * @param view Root view
   */
  public ProfileDialogBindingImpl(DataBindingComponent bindingComponent, View view) {
    // Eight slots: the root layout at 0 and the seven mapped views at 1 to 7.
    this(
        bindingComponent, view, mapBindings(bindingComponent, view, 8, null, VIEW_ID_MAPPING));
  }

  private ProfileDialogBindingImpl(
      DataBindingComponent component,
      View root,
      Object[] bindings) {

    // Order must match the superclass parameters: accept (6), reject (7), profile image (2),
    // subtitle (5), title (4), then user details (3). The text views are not in slot order.
    super(
        component,
        root,
        ((MaterialButton) bindings[6]),

        ((MaterialButton) bindings[7]),

        ((ShapeableImageView) bindings[2]),

        ((MaterialTextView) bindings[5]),

        ((MaterialTextView) bindings[4]),

        ((MaterialTextView) bindings[3])
    );

    ((ConstraintLayout) bindings[0]).setTag(null);

    // Stores this binding on the root view under R.id.dataBinding for later lookup.
    root.setTag(R.id.dataBinding, this);

    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (ProfileDialogBindingImpl.this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (ProfileDialogBindingImpl.this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }

    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (ProfileDialogBindingImpl.this) {
      // Only nonzero matters; hasPendingBindings reports true until executeBindings resets the
      // flags to 0.
      dirtyFlags = 0x1L;
    }

    requestRebind();
  }

  @Override
  public final boolean n(int localFieldId, int fieldId, Object object) {
    // Nothing is registered for observation, so no change callback asks for a rebind.
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Every id is reported as set, and no value is stored.
    return true;
  }
}
