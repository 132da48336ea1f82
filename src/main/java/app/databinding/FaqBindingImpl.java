/*
 * Binds an FAQ screen layout by filling five view slots and passing only the RecyclerView, slot 4,
 * to the ListBinding superclass. The id map places the image, back button, header title and list
 * in slots 1 to 4, and the root ConstraintLayout sits in slot 0. No data is bound, so each rebind
 * only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.pelbezo.R;

public final class FaqBindingImpl extends ListBinding {
  /**
   * Slot numbers here index the array mapBindings returns; slot 0, the root, needs no entry.
   */
  public static final SparseIntArray VIEW_ID_MAPPING = new SparseIntArray();

  static {

    VIEW_ID_MAPPING.put(R.id.appCompatImageView4, 1);

    VIEW_ID_MAPPING.put(R.id.iv_back, 2);

    VIEW_ID_MAPPING.put(R.id.tv_header_title, 3);

    VIEW_ID_MAPPING.put(R.id.rv_faq, 4);
  }

  // BINDING FIELDS
  public long dirtyFlags = -1L;

  /**
   * Constructor
   *
   * @param bindingComponent {@link DataBindingComponent}
   * @param view Root view
   */
  public FaqBindingImpl(DataBindingComponent bindingComponent, View view) {
    // Five slots: the root layout at 0 and the four mapped views at 1 to 4.
    this(
        bindingComponent, view, mapBindings(bindingComponent, view, 5, null, VIEW_ID_MAPPING));
  }

  private FaqBindingImpl(
      DataBindingComponent component,
      View root,
      Object[] bindings) {

    super(
        component,
        root,
        ((RecyclerView) bindings[4])
    );

    ((ConstraintLayout) bindings[0]).setTag(null);

    // Lets the binding be found from its root view through R.id.dataBinding.
    root.setTag(R.id.dataBinding, this);

    // Marks the binding dirty and schedules the first rebind.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (FaqBindingImpl.this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (FaqBindingImpl.this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }

    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (FaqBindingImpl.this) {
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
    // Reports every id as set without storing anything.
    return true;
  }
}
