/*
 * Binds a profile-verification screen onto PriceCardBinding, including three included layouts, one
 * profile_header and two exo_player, held in the base's startSlot, endSlot and footerSlot. The
 * constructor links each included binding back to this one through k_4. k(), h() and u() first
 * handle this binding, then pass on to all three. d() clears the mask under the lock and rewires
 * the buttons and end slot when the listener or first-bind bit is set. It pushes fixed playback
 * and title values only on the first bind, then calls e() on each included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.pelbezo.presentation.profile.vm.ProfileVM;

public final class ProfileVerifyBinding extends PriceCardBinding {
    // The base's views under the names this binding reads.
    private final android.widget.LinearLayout playersLayout;
  /**
   * Include table for 16 slots: entry 0 places profile_header in slot 4, and entry 1 places
   * exo_player in slots 5 and 6.
   */
  public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(16);

  public static final SparseIntArray viewIds;

  static {
    includes.setIncludes(0, new String[] {"profile_header"}, new int[] {4}, new int[] {com.pelbezo.R.layout.profile_header});
    includes.setIncludes(1, new String[] {"exo_player", "exo_player"}, new int[] {5, 6}, new int[] {com.pelbezo.R.layout.exo_player, com.pelbezo.R.layout.exo_player});
    viewIds = new SparseIntArray();
    ProfileVerifyBinding.viewIds.put(com.pelbezo.R.id.ll_img, 7);
    ProfileVerifyBinding.viewIds.put(com.pelbezo.R.id.iv_static_img, 8);
    ProfileVerifyBinding.viewIds.put(com.pelbezo.R.id.iv_user_img, 9);
    ProfileVerifyBinding.viewIds.put(com.pelbezo.R.id.ll_photo_details, 10);
    ProfileVerifyBinding.viewIds.put(com.pelbezo.R.id.tv_verify_header, 11);
    ProfileVerifyBinding.viewIds.put(com.pelbezo.R.id.tv_remember_yourself, 12);
    ProfileVerifyBinding.viewIds.put(com.pelbezo.R.id.tv_your_face_must_clear, 13);
    ProfileVerifyBinding.viewIds.put(com.pelbezo.R.id.tv_verify_desc, 14);
    ProfileVerifyBinding.viewIds.put(com.pelbezo.R.id.tv_bottom_msg, 15);
  }

  public ClickListener clickHandler;

  /**
   * Bits 0x1, 0x2 and 0x4 mark changes on local fields 0, 1 and 2, bit 0x10 a new click listener,
   * and bit 0x20 the first full bind.
   */
  public long dirtyFlags = -1L;

  public ProfileVerifyBinding(final DataBindingComponent bindingComponent, final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, ProfileVerifyBinding.includes, ProfileVerifyBinding.viewIds));
  }

  private ProfileVerifyBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    super(bindingComponent, root, (MaterialButton) bindings[3], (MaterialButton) bindings[2],
        (ShapeableImageView) bindings[8], (ShapeableImageView) bindings[9],
        (LinearLayout) bindings[7], (LinearLayout) bindings[1],
        (VideoCardBinding) bindings[5], (ProfileItemBinding) bindings[4],
        (MaterialTextView) bindings[15], (MaterialTextView) bindings[14],
        (MaterialTextView) bindings[11], (VideoCardBinding) bindings[6]);
    this.playersLayout = startLayout;
    this.primaryButton.setTag(null);
    this.secondaryButton.setTag(null);
    this.playersLayout.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Each included binding gets this binding in k_4; the null checks skip an empty slot.
    ViewDataBinding startBinding = startSlot;
    if (startBinding != null) {
      startBinding.k_4 = this;
    }
    ViewDataBinding endBinding = endSlot;
    if (endBinding != null) {
      endBinding.k_4 = this;
    }
    ViewDataBinding footerBinding = footerSlot;
    if (footerBinding != null) {
      footerBinding.k_4 = this;
    }
    root.setTag(com.pelbezo.R.id.dataBinding, this);
    this.k();
  }

  /**
   * Called from n() for local field 2; only field id 0 sets bit 0x4 and counts as a change.
   */
  public final boolean onChangeHeaderBinding(final int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        this.dirtyFlags |= 0x4l;
        return true;
      }
    }
    return false;
  }

  /**
   * Called from n() for local field 1; only field id 0 sets bit 0x2 and counts as a change.
   */
  public final boolean onChangePlayerBinding(final int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        this.dirtyFlags |= 0x2l;
        return true;
      }
    }
    return false;
  }

  @Override
  public final void d() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    View.OnClickListener clickListener = this.clickListener;
    // Example: the constructor's k() leaves 0x20, and a later listener update leaves 0x10; either
    // passes this mask, while 0x1, 0x2 or 0x4 alone do not rewire the listeners.
    long clickListenerFlags = 0x30l & dirtyFlags;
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
      this.primaryButton.setOnClickListener(handler);
      this.secondaryButton.setOnClickListener(handler);
      // The end slot receives the raw listener rather than the wrapper, so it gets null when no
      // listener is set.
      this.endSlot.setClickListener(clickListener);
    }
    // fixed values, applied only on the first run
    if ((dirtyFlags & 0x20l) != 0L) {
      this.startSlot.setPlaying(Boolean.TRUE);
      this.startSlot.setMuted(Boolean.FALSE);
      this.endSlot.setFavorite(Boolean.FALSE);
      // The title is read from the root view's resources at bind time.
      this.endSlot.setTitle(getRoot().getResources().getString(com.pelbezo.R.string.btn_get_verify));
      this.footerSlot.setPlaying(Boolean.TRUE);
      this.footerSlot.setMuted(Boolean.FALSE);
    }
    // Called on every pass, whatever the mask held, after this binding's own updates.
    this.endSlot.e();
    this.startSlot.e();
    this.footerSlot.e();
  }

  @Override
  public final boolean h() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // This binding's own bits are checked under the lock; the included bindings are asked
    // afterwards, outside it, in end, start, footer order.
    if (endSlot.h()) {
      return true;
    }
    if (startSlot.h()) {
      return true;
    }
    if (footerSlot.h()) {
      return true;
    }
    return false;
  }

  @Override
  public final void k() {
    synchronized(this) {
      // Replaces the mask with the first-bind bit before calling k() on each included binding.
      this.dirtyFlags = 0x20l;
    }
    this.endSlot.k();
    this.startSlot.k();
    this.footerSlot.k();
    q();
  }

  @Override
  public final boolean n(final int localFieldId, final int fieldId, final Object object) {
    switch (localFieldId) {
      case 0: {
        // Local field 0 sets bit 0x1 inline, while fields 1 and 2 delegate to the helpers above;
        // in every case only field id 0 counts as a change.
        VideoCardBinding endSlotBinding = (VideoCardBinding) object;
        boolean changed = false;
        if (fieldId == 0) {
          synchronized(this) {
            this.dirtyFlags |= 0x1l;
            changed = true;
          }
        }
        return changed;
      }
      case 1: {
        VideoCardBinding playerBinding = (VideoCardBinding) object;
        return onChangePlayerBinding(fieldId);
      }
      case 2: {
        ProfileItemBinding headerBinding = (ProfileItemBinding) object;
        return onChangeHeaderBinding(fieldId);
      }
    }
    return false;
  }

  @Override
  public final void u(final LifecycleOwner lifecycleOwner) {
    super.u(lifecycleOwner);
    this.endSlot.u(lifecycleOwner);
    this.startSlot.u(lifecycleOwner);
    this.footerSlot.u(lifecycleOwner);
  }

  @Override
  public final boolean w(final int variableId, final Object variable) {
    boolean variableSet = true;
    // Id 83 is accepted without being stored; id 13 stores the listener and marks 0x10.
    if (83 == variableId) {
      // the view model is not read by this layout
      ProfileVM viewModel = (ProfileVM) variable;
    }
    else if (13 == variableId) {
      this.clickListener = (View.OnClickListener) variable;
      synchronized(this) {
        this.dirtyFlags |= 0x10l;
      }
      c(13);
      q();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public static final class ClickListener implements View.OnClickListener {
    public View.OnClickListener listener;

    @Override
    public final void onClick(View view) {
      listener.onClick(view);
    }
  }
}
