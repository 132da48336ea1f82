/*
 * Binds a coupon-list layout onto the fields of ResultsListBinding and routes one click listener
 * to two of its views. The public constructor builds a slot array from the root view with viewIds.
 * The private constructor casts chosen slots into the base and keeps two base views under local
 * names. A 64-bit dirty mask tracks pending work: k() marks the first bind, w() marks a new
 * listener, and d() takes and clears the mask under the lock, then wires the listener outside it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public final class CouponListBinding extends ResultsListBinding {
    // The base's views under the names this binding reads.
    private final com.google.android.material.button.MaterialButton drawerFrameLayout;
    private final androidx.appcompat.widget.AppCompatImageView closeIcon;
  /**
   * Maps each layout id to a slot number in the array the constructor reads; slots 0 to 2 are not
   * listed here yet are still read by the constructor.
   */
  public static final SparseIntArray viewIds = new SparseIntArray();

  static {
    CouponListBinding.viewIds.put(com.pelbezo.R.id.top_app_bar, 3);
    CouponListBinding.viewIds.put(com.pelbezo.R.id.appbar_title, 4);
    CouponListBinding.viewIds.put(com.pelbezo.R.id.coupon_layout, 5);
    CouponListBinding.viewIds.put(com.pelbezo.R.id.et_coupon_code, 6);
    CouponListBinding.viewIds.put(com.pelbezo.R.id.tv_coupons_for_you, 7);
    CouponListBinding.viewIds.put(com.pelbezo.R.id.loading_progress, 8);
    CouponListBinding.viewIds.put(com.pelbezo.R.id.coupon_recycler_view, 9);
  }

  /**
   * One wrapper reused across passes of d(); only its listener is swapped, so the views keep the
   * same listener object between updates.
   */
  public ClickListener clickHandler;

  /**
   * Bit 0x1 marks a new click listener and bit 0x2 the first full bind; the starting -1 is
   * overwritten by k() inside the constructor.
   */
  public long dirtyFlags = -1L;

  public CouponListBinding(final DataBindingComponent bindingComponent, final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, CouponListBinding.viewIds));
  }

  private CouponListBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    super(bindingComponent, root, (MaterialButton) bindings[2], (RecyclerView) bindings[9],
        (EditText) bindings[6], (AppCompatImageView) bindings[1], (ProgressBar) bindings[8]);
    this.drawerFrameLayout = searchButton;
    this.closeIcon = clearIcon;
    this.drawerFrameLayout.setTag(null);
    this.closeIcon.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(com.pelbezo.R.id.dataBinding, this);
    this.k();
  }

  @Override
  public final boolean n(final int localFieldId, final int fieldId, final Object object) {
    return false;
  }

  @Override
  public final void k() {
    synchronized(this) {
      // This assigns rather than ORs, so a pending listener bit is replaced, but the 0x2 bit is
      // still covered by the 0x3 mask in d().
      this.dirtyFlags = 0x2l;
    }
    q();
  }

  @Override
  public final boolean h() {
    synchronized(this) {
      if (dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final void d() {
    long dirtyFlags;
    synchronized(this) {
      // Snapshotting and clearing under the lock means a w() call that races with this pass
      // re-marks the mask for the next pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    View.OnClickListener clickListener = this.clickListener;
    // Example: after k() alone the mask is 0x2 and after a later w() it is 0x1; both give a
    // non-zero value here, while 0 skips the rewiring.
    long clickListenerFlags = dirtyFlags & 0x3l;
    ClickListener handler;
    if (clickListenerFlags != 0L && clickListener != null) {
      handler = this.clickHandler;
      if (handler == null) {
        handler = new ClickListener();
        this.clickHandler = handler;
      }
      handler.listener = clickListener;
    } else {
      handler = null;
    }
    if (clickListenerFlags != 0L) {
      this.drawerFrameLayout.setOnClickListener(handler);
      this.closeIcon.setOnClickListener(handler);
    }
  }

  @Override
  public final boolean w(final int variableId, final Object variable) {
    boolean variableSet;
    // Id 13 is the click-listener variable; any other id is left unset and reported with false.
    if (13 == variableId) {
      this.clickListener = (View.OnClickListener) variable;
      synchronized(this) {
        this.dirtyFlags |= 0x1l;
      }
      c(13);
      q();
      variableSet = true;
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public static final class ClickListener implements View.OnClickListener {
    public View.OnClickListener listener;

    @Override
    public final void onClick(View view) {
      // Forwards to whatever listener d() last stored; the wrapper holds no other state.
      listener.onClick(view);
    }
  }
}
