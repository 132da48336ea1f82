/*
 * Concrete binding for the delete dialog layout with no variables: it casts a seven-slot array,
 * passes the delete and cancel buttons to DialogButtonsBinding, clears the tags of the two
 * container layouts, tags the root with itself and calls k. Because w reports success for any id
 * without storing it and d only clears the flags, nothing in the dialog changes on rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.pelbezo.R;

public final class DeleteDialogBinding extends DialogButtonsBinding {
  /**
   * Ids for slots 2 to 6; slots 0 and 1 are the FrameLayout and ConstraintLayout the constructor
   * casts, which is why m is asked for 7 slots.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long dirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.iv_finger, 2);
    sViewsWithIds.put(R.id.tv_delete_header, 3);
    sViewsWithIds.put(R.id.tv_delete_subtitle, 4);
    sViewsWithIds.put(R.id.btn_delete, 5);
    sViewsWithIds.put(R.id.btn_cancel, 6);
  }

  public DeleteDialogBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.m(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private DeleteDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 5 (btn_delete) is passed before slot 6 (btn_cancel). Reversing them swaps which button
    // the base holds in each position.
    super(bindingComponent, root
        , (MaterialButton) bindings[5]
        , (MaterialButton) bindings[6]
        );
    ((FrameLayout) bindings[0]).setTag(null);
    ((ConstraintLayout) bindings[1]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    k();
  }

  @Override
  public final void k() {
    synchronized(this) {
        // A single bit standing for a full rebind, which d consumes without updating a view.
        dirtyFlags = 1L;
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
  public final boolean w(int variableId, Object variable) {
      boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final void d() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
  }

  @Override
  public final boolean n(int localFieldId, int fieldId, Object object) {
    return false;
  }
}
