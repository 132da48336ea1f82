/*
 * Concrete binding for a dashboard screen: a root constraint layout holding a frame container, a
 * nested CardImageBinding, a view pager and a bottom navigation view. The static tables place each
 * view in a five-slot bindings array, and the constructor hands those slots to the base class by
 * index. Invalidation, lifecycle and pending-state calls are also forwarded to the nested binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.pelbezo.presentation.dashboard.vm.DashboardVM;

public final class DashboardFragmentBinding3 extends MainActivityBinding {
  public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(5);

  public static final SparseIntArray viewIds;
  static {
      String[] INCLUDES_TAG = {"dummy_spotlight" };
      includes.a(1, new int[]{2}, new int[]{com.pelbezo.R.layout.dummy_spotlight}, INCLUDES_TAG);
      viewIds = new SparseIntArray();
      // The constructor casts bindings[3] to ViewPager2 and bindings[4] to BottomNavigationView,
      // so these slot numbers must stay in step with those casts.
      viewIds.put(com.pelbezo.R.id.view_pager, 3);
      viewIds.put(com.pelbezo.R.id.bottom_nav, 4);
  }

  public long dirtyFlags = -1L;

  public DashboardFragmentBinding3(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIds));
  }

  private DashboardFragmentBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (BottomNavigationView) bindings[4], (FrameLayout) bindings[1], (CardImageBinding) bindings[2], (ViewPager2) bindings[3]);
    this.container.setTag(null);
    ViewDataBinding containedBinding1 = this.toolbarBinding;
    if (containedBinding1 != null) {
      containedBinding1.k_4 = this;
    }
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(com.pelbezo.R.id.dataBinding, this);

    invalidateAll();
  }

  @Override
  public final void invalidateAll() {

    synchronized(this) {
    // Assigned rather than OR-ed, so any earlier bits are replaced; hasPendingBindings sees a
    // nonzero value until executeBindings zeroes it.
    this.dirtyFlags = 8L;
    }
    this.toolbarBinding.invalidateAll();

    requestRebind();

  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner owner) {
    super.setLifecycleOwner(owner);
    this.toolbarBinding.setLifecycleOwner(owner);
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    // Returns true for ids 83 and 13 and false for any other id; a value of the wrong type fails
    // its cast and throws.
    if (83 == variableId) {
      DashboardVM viewModel = (DashboardVM) variable;
    }
    else {
      if (13 != variableId) {
        return false;
      }
      View.OnClickListener clickListener = (View.OnClickListener) variable;
    }
    return true;
  }

  @Override
  public final boolean n(int localFieldId, int fieldId, Object object) {
    boolean changed = false;
    // Only local field 0, which is cast to the nested CardImageBinding, is handled; its field 0
    // sets bit 0x1 and reports true, while other ids report false.
    if (localFieldId != 0) {
      return false;
    }
    CardImageBinding toolbarBinding = (CardImageBinding) object;
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
          changed = true;
      }
    }
    return changed;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        this.dirtyFlags = 0;
    }
    this.toolbarBinding.e();
  }
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the nested binding also counts, so the screen does not report itself as
    // bound while that binding still has changes.
    if (toolbarBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

}
