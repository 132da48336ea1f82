/*
 * Binds a layout holding a ViewPager2 onto SingleViewBinding; a text view is mapped to slot 1 but
 * is not passed to the base. There are no variables or observed fields, so the dirty mask only
 * tracks whether the first pass is pending: k() sets it, d() clears it, and h() reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.pelbezo.R;

public final class ViewPagerBinding extends SingleViewBinding {
  public static final SparseIntArray viewIds = new SparseIntArray();

  static {
    ViewPagerBinding.viewIds.put(R.id.tv, 1);
    ViewPagerBinding.viewIds.put(R.id.vp, 2);
  }

  public long dirtyFlags = -1L;

  public ViewPagerBinding(final DataBindingComponent bindingComponent, final View root) {
    // Three slots: slot 0 is read as the ConstraintLayout root, tv maps to 1 and vp to 2.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, ViewPagerBinding.viewIds));
  }

  private ViewPagerBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    super(bindingComponent, root, (ViewPager2) bindings[2]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    this.k();
  }

  @Override
  public final boolean n(final int localFieldId, final int fieldId, final Object object) {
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
    // Every variable id is reported as set, though nothing is stored.
    return true;
  }
}
