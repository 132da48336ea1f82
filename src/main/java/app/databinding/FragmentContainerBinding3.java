/*
 * Binds a layout whose only bound view is a fragment container. It passes the container to its
 * base, tags the root, and keeps a single dirty bit, since it has no variables or observed fields
 * to apply.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.pelbezo.R;
import androidx.databinding.DataBindingComponent;

public final class FragmentContainerBinding3 extends FragmentHostBinding {
  public static final SparseIntArray viewIndexes = new SparseIntArray();

  static {
    viewIndexes.put(R.id.container, 1);
  }

  public long dirtyFlags = -1L;

  public FragmentContainerBinding3(DataBindingComponent component, View root) {

      // Two slots: a ConstraintLayout at 0 and the container, found by id, at 1.
      this(component, root, ViewDataBinding.mapBindings(component, root, 2, null, viewIndexes));

  }


  private FragmentContainerBinding3(DataBindingComponent component, View root, Object[] views) {
    super(component, root, (FragmentContainerView) views[1]);
    ((ConstraintLayout) views[0]).setTag(null);

    root.setTag(R.id.dataBinding, this);

    k();
  }

  @Override
  public final void d() {
    synchronized(this) {
        // Nothing is bound, so a pass only clears the flags.
        dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean h() {
    synchronized(this) {
        return dirtyFlags != 0L;
    }
  }

  @Override
  public final void k() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    q();
  }

  @Override
  public final boolean n(int localFieldId, int observableId, Object value) {
    // There are no observed fields, so no change is ever reported as handled.
    return false;
  }

  @Override
  public final boolean w(int variableId, Object value) {
    // Accepts every variable id without storing any value.
    return true;
  }
}
