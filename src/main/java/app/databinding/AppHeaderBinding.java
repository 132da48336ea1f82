/*
 * Concrete binding for the app header layout: it casts the three-slot array returned by
 * ViewDataBinding.m, hands icon and name to AppHeaderBase, clears the root layout's tag, tags the
 * root with itself and calls k. It declares no variables, so w reports success for any id without
 * storing anything, and d only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.pelbezo.R;

public final class AppHeaderBinding extends AppHeaderBase {
  /**
   * Maps the icon and name view ids to slots 1 and 2 of the array the private constructor casts;
   * slot 0 is the root LinearLayoutCompat.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Starts with every bit set; the constructor's call to k replaces that with 1, h reports true
   * until d clears it.
   */
  public long dirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.app_icon, 1);
    sViewsWithIds.put(R.id.app_name, 2);
  }

  public AppHeaderBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.m(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private AppHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (ShapeableImageView) bindings[1]
        , (MaterialTextView) bindings[2]
        );
    ((LinearLayoutCompat) bindings[0]).setTag(null);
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
