/*
 * Binds a blocked-users screen whose only bound value is a click listener on its image view.
 * Variable 13, set through w, stores the listener and raises bit 0x1, while k raises bit 0x2 for a
 * full pass. d takes a snapshot of the flags and clears them under the lock, then installs the
 * listener through a reused ClickListenerProxy. h reports true while either bit is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.pelbezo.R;

public final class BlockedUsersBinding extends RecyclerLayoutBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public ClickListenerProxy clickProxy;

  /**
   * Starts at -1 so every bit reads as set, until the constructor's call to k narrows it to 0x2.
   */
  public long dirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.top_app_bar, 2);
    sViewsWithIds.put(R.id.tv_header_title, 3);
    sViewsWithIds.put(R.id.ll_no_block_user_found, 4);
    sViewsWithIds.put(R.id.tv_no_block_user, 5);
    sViewsWithIds.put(R.id.rv_block_user, 6);
  }


  public BlockedUsersBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.m(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private BlockedUsersBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 becomes the image view, slot 4 the empty-state container and slot 6 the recycler;
    // slots 2, 3 and 5 are looked up but not kept.
    super(bindingComponent, root, (AppCompatImageView) bindings[1], (LinearLayout) bindings[4],
        (RecyclerView) bindings[6]);
    imageView.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    k();
  }

  @Override
  public final boolean n(int localFieldId, int fieldId, @Nullable Object object) {
    switch (localFieldId) {
        case 0:
            return false;
        default:return false;
    }

  }

  @Override
  public final boolean w(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      if (13 == variableId) {
          this.clickListener = (View.OnClickListener) variable;
          synchronized(this) {
            dirtyFlags |= 0x1L;
          }
          c(13);
          q();
      }
      else  {
          variableSet = false;
      }
    return variableSet;
  }

  @Override
  public final void d() {
    // The flags are copied and zeroed inside the lock, so a change made during this pass raises a
    // new bit for the next pass instead of being lost.
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    android.view.View.OnClickListener clickListener = this.clickListener;
    android.view.View.OnClickListener clickListenerAndroidViewViewOnClickListener = null;

    // click listener or full rebind
    if ((dirtyFlags & 0x3L) != 0) {
      // Mask 0x3 covers a new listener (0x1) and a full rebind (0x2). Right after construction the
      // flags are 0x2, so the current listener is applied once even if it is null.
      if (clickListener != null) {
        if (clickProxy == null) {
          clickProxy = new ClickListenerProxy();
        }
        clickProxy.listener = clickListener;
        clickListenerAndroidViewViewOnClickListener = clickProxy;
      }
    }
      // A null listener leaves the local null, which clears the image view's click handler instead
      // of leaving the old proxy attached.
      if ((dirtyFlags & 0x3L) != 0) {
          imageView.setOnClickListener(clickListenerAndroidViewViewOnClickListener);
        }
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
  public final void k() {
    synchronized(this) {
      dirtyFlags = 0x2L;
    }
    q();
  }

  /**
   * Reused across passes: d replaces only its listener field, and it attaches the proxy only after
   * giving it a non-null listener.
   */
  public static final class ClickListenerProxy implements android.view.View.OnClickListener {
    public android.view.View.OnClickListener listener;

    @Override
    public final void onClick(View arg0) {
        listener.onClick(arg0);
    }
  }
}
