/*
 * Binds a dashboard layout whose only view reference is the root LinearLayout. The binding cycle
 * still runs in full: invalidateAll sets a dirty bit and requests a rebind, hasPendingBindings
 * reports any nonzero flag, and executeBindings clears the flags. setVariable accepts five
 * variable ids but writes none of them to a view.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.pelbezo.R;
import com.pelbezo.presentation.dashboard.vm.DashboardVM;

public final class DashboardBindingImpl extends PlaceholderBinding {

  // BINDING FIELDS
  public long dirtyFlags = -1L;

  /**
   * Constructor
   *
   * @param bindingComponent {@link DataBindingComponent}
   * @param view Root view
   */
  public DashboardBindingImpl(DataBindingComponent bindingComponent, View view) {
    // One slot is enough because the constructor reads only bindings[0], the root LinearLayout; no
    // id map is given.
    this(bindingComponent, view, mapBindings(bindingComponent, view, 1, null, null));
  }

  private DashboardBindingImpl(
      DataBindingComponent component,
      View root,
      Object[] bindings) {

    super(
        root,
        component
    );

    ((LinearLayout) bindings[0]).setTag(null);

    // Stores this binding on its root view under R.id.dataBinding so it can be looked up from the
    // view later.
    root.setTag(R.id.dataBinding, this);

    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (DashboardBindingImpl.this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (DashboardBindingImpl.this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }

    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (DashboardBindingImpl.this) {
      // The exact bit does not matter: executeBindings sets no views and hasPendingBindings tests
      // only for nonzero.
      dirtyFlags = 0x20L;
    }

    requestRebind();
  }

  @Override
  public final boolean n(int localFieldId, int fieldId, Object object) {
    // No observables are registered, so change callbacks never mark this binding dirty.
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // values are only type-checked; none of them is bound in this layout
    if (83 == variableId) {
      DashboardVM viewModel = (DashboardVM) variable;
    } else if (77 == variableId) {
      String lastPurchaseDate = (String) variable;
    } else if (30 == variableId) {
      Boolean isPremiumStatus = (Boolean) variable;
    } else if (13 == variableId) {
      View.OnClickListener clickHandler = (View.OnClickListener) variable;
    } else if (59 == variableId) {
      String lastQRCodeDate = (String) variable;
    } else {
      // Unknown ids return false so the caller can tell that this layout has no such variable.
      variableSet = false;
    }
    return variableSet;
  }
}
