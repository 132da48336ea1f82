/*
 * Binds a delete dialog layout by filling an array of seven view slots and handing the two buttons
 * and two text views to the DualActionBinding superclass. VIEW_ID_MAPPING tells mapBindings which
 * slot each id-mapped view goes into. The constructor reads the slots, clears the root tags and
 * starts a first rebind, but executeBindings only clears dirtyFlags because nothing here is bound
 * to data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.pelbezo.R;

public final class DeleteDialogBindingImpl extends DualActionBinding {
  /**
   * Maps each view id to its slot in the array mapBindings fills; slots 0 and 1, the root
   * FrameLayout and the inner ConstraintLayout, have no entry here.
   */
  public static final SparseIntArray VIEW_ID_MAPPING = new SparseIntArray();

  static {

    VIEW_ID_MAPPING.put(R.id.iv_finger, 2);

    VIEW_ID_MAPPING.put(R.id.tv_delete_header, 3);

    VIEW_ID_MAPPING.put(R.id.tv_delete_subtitle, 4);

    VIEW_ID_MAPPING.put(R.id.btn_delete, 5);

    VIEW_ID_MAPPING.put(R.id.btn_cancel, 6);
  }

  // BINDING FIELDS
  public long dirtyFlags = -1L;

  /**
   * Constructor
   *
   * @param bindingComponent {@link DataBindingComponent}
   * @param view Root view
   */
  public DeleteDialogBindingImpl(DataBindingComponent bindingComponent, View view) {
    // Seven slots cover the two layouts at 0 and 1 plus the five mapped views at 2 to 6.
    this(
        bindingComponent, view, mapBindings(bindingComponent, view, 7, null, VIEW_ID_MAPPING));
  }

  private DeleteDialogBindingImpl(
      DataBindingComponent component,
      View root,
      Object[] bindings) {

    // Arguments must follow the superclass parameter order: the cancel button (slot 6) comes
    // before the delete button (slot 5), then the header (3) and the subtitle (4).
    super(
        component,
        root,
        ((MaterialButton) bindings[6]),

        ((MaterialButton) bindings[5]),

        ((MaterialTextView) bindings[3]),

        ((MaterialTextView) bindings[4])
    );

    ((FrameLayout) bindings[0]).setTag(null);

    ((ConstraintLayout) bindings[1]).setTag(null);

    // Registers this binding on the root view under R.id.dataBinding so it can be found from the
    // view.
    root.setTag(R.id.dataBinding, this);

    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (DeleteDialogBindingImpl.this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (DeleteDialogBindingImpl.this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }

    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (DeleteDialogBindingImpl.this) {
      // Any nonzero value marks pending work; executeBindings resets it to 0 without touching any
      // view.
      dirtyFlags = 0x1L;
    }

    requestRebind();
  }

  @Override
  public final boolean n(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Returns true for every id without storing the value.
    return true;
  }
}
