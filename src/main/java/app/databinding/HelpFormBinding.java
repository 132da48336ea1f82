/*
 * Binds a help-request form onto FilterFormBinding: a scroll view, input layouts for name, phone,
 * email, help topic and description, a topic dropdown, and an attachment label. One click listener
 * is fanned out to three views: the base's rootFrame and applyText, kept here as
 * attachmentContainer and drawerFrameLayout, plus closeIcon. k() marks the first bind, and w()
 * marks a new listener or accepts a view model it ignores. d() clears the mask under the lock and
 * rewires the three views when either bit was set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.pelbezo.presentation.profile.vm.ProfileVM;

public final class HelpFormBinding extends FilterFormBinding {
    // The base's views under the names this binding reads.
    private final android.widget.FrameLayout attachmentContainer;
    private final com.google.android.material.textview.MaterialTextView drawerFrameLayout;
  /**
   * Maps each layout id to a slot from 4 to 12; slots 0 to 3 are read by the constructor but are
   * not listed here.
   */
  public static final SparseIntArray viewIds = new SparseIntArray();

  static {
    HelpFormBinding.viewIds.put(com.pelbezo.R.id.top_app_bar, 4);
    HelpFormBinding.viewIds.put(com.pelbezo.R.id.root_scroll_view, 5);
    HelpFormBinding.viewIds.put(com.pelbezo.R.id.et_full_name, 6);
    HelpFormBinding.viewIds.put(com.pelbezo.R.id.et_phone_number, 7);
    HelpFormBinding.viewIds.put(com.pelbezo.R.id.et_email, 8);
    HelpFormBinding.viewIds.put(com.pelbezo.R.id.et_how_to_help, 9);
    HelpFormBinding.viewIds.put(com.pelbezo.R.id.help_query, 10);
    HelpFormBinding.viewIds.put(com.pelbezo.R.id.description, 11);
    HelpFormBinding.viewIds.put(com.pelbezo.R.id.attachment_name, 12);
  }

  /**
   * Single wrapper reused across passes; only its listener changes.
   */
  public ClickListener clickHandler;

  /**
   * Bit 0x2 marks a new click listener and bit 0x4 the first full bind; -1 lasts only until the
   * constructor calls k().
   */
  public long dirtyFlags = -1L;

  public HelpFormBinding(final DataBindingComponent bindingComponent, final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, HelpFormBinding.viewIds));
  }

  private HelpFormBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    super(bindingComponent, root, (FrameLayout) bindings[2], (MaterialTextView) bindings[12],
        (MaterialButton) bindings[3], (TextInputLayout) bindings[11],
        (TextInputLayout) bindings[8], (TextInputLayout) bindings[6],
        (TextInputLayout) bindings[9], (TextInputLayout) bindings[7],
        (MaterialAutoCompleteTextView) bindings[10], (AppCompatImageView) bindings[1],
        (ScrollView) bindings[5]);
    this.attachmentContainer = rootFrame;
    this.drawerFrameLayout = applyText;
    this.attachmentContainer.setTag(null);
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
      // Plain assignment drops a listener bit that is already set, but 0x4 alone still triggers
      // the full rewire in d().
      this.dirtyFlags = 0x4l;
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
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    View.OnClickListener clickListener = this.clickListener;
    // Example: 0x4 after k() or 0x2 after w() both give a non-zero value here, so all three views
    // are rewired.
    long clickListenerFlags = dirtyFlags & 0x6l;
    ClickListener handler;
    if (clickListenerFlags != 0L && clickListener != null) {
      handler = this.clickHandler;
      if (handler == null) {
        handler = new ClickListener();
        this.clickHandler = handler;
      }
      handler.listener = clickListener;
    } else {
      // A null listener clears any earlier listener on the three views.
      handler = null;
    }
    if (clickListenerFlags != 0L) {
      this.attachmentContainer.setOnClickListener(handler);
      this.drawerFrameLayout.setOnClickListener(handler);
      this.closeIcon.setOnClickListener(handler);
    }
  }

  @Override
  public final boolean w(final int variableId, final Object variable) {
    boolean variableSet = true;
    // Id 83 is reported as set, but the value is only cast and never kept, so an object that is
    // not a ProfileVM throws ClassCastException.
    if (83 == variableId) {
      // the view model is not read by this layout
      ProfileVM viewModel = (ProfileVM) variable;
    }
    else if (13 == variableId) {
      this.clickListener = (View.OnClickListener) variable;
      synchronized(this) {
        this.dirtyFlags |= 0x2l;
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
