/*
 * Concrete binding for a logo layout with no variables that passes only the root to SimpleBinding:
 * it asks m for two slots, clears the tag of the root ConstraintLayout in slot 0, tags the root
 * with itself and calls k. w reports success for every id without storing it, and d clears the
 * dirty flags without updating a view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.pelbezo.R;

public final class LogoBinding extends SimpleBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Starts at -1 and is reset to 1 by the constructor's call to k; h reports true until d clears
   * it.
   */
  public long dirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.iv_logo, 1);
  }

  public LogoBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.m(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private LogoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    k();
  }

  @Override
  public final void k() {
    synchronized(this) {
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
