/*
 * Binds a filter screen whose only variable that reaches views is a click listener: w with id 13
 * stores it, sets dirty bit 2 and calls c and q, and d then gives one shared FilterClickForwarder
 * to three icons and the title text. Id 18 is accepted with an Integer cast only. The constructor
 * casts ten slots and passes six of them to ChatActionsBinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.pelbezo.R;

public final class FilterBinding extends ChatActionsBinding {
    // The base's views under the names this binding reads.
    private final com.google.android.material.textview.MaterialTextView actionText;
  /**
   * Gives slots 5 to 9 by id; slot 0 is the root ConstraintLayout and slots 1 to 4 are the icon
   * and text views passed to the base, whose tags the constructor clears.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Bit 2 marks a new click listener and bit 4, set by k, a full rebind; no code in this class
   * sets bit 1.
   */
  public long dirtyFlags = -1L;

  /**
   * Created once on the first non-null listener and then reused, so every later rebind only swaps
   * its value.
   */
  public FilterClickForwarder clickHandler;

  static {
    sViewsWithIds.put(R.id.top_app_bar, 5);
    sViewsWithIds.put(R.id.tv_title, 6);
    sViewsWithIds.put(R.id.cv_image_filer, 7);
    sViewsWithIds.put(R.id.iv_filter, 8);
    sViewsWithIds.put(R.id.recyclerView, 9);
  }

  public FilterBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.m(bindingComponent, root, 10, null, sViewsWithIds));
  }

  private FilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (AppCompatImageView) bindings[1]
        , (AppCompatImageView) bindings[4]
        , (AppCompatImageView) bindings[3]
        , (AppCompatImageView) bindings[8]
        , (RecyclerView) bindings[9]
        , (MaterialTextView) bindings[2]
        );
    // actionText is the same object as the base's titleText, so tag clearing and the click
    // listener set through it apply to titleText.
    this.actionText = titleText;
    this.iconOne.setTag(null);
    this.iconTwo.setTag(null);
    this.iconThree.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.actionText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    k();
  }

  @Override
  public final void k() {
    synchronized(this) {
        dirtyFlags = 4L;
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
  public final boolean w(int variableId, Object variable)  {
    boolean variableSet = true;
    // A non-Integer value makes the cast throw ClassCastException; no dirty bit is set and neither
    // c nor q is called, so no rebind follows.
    if (18 == variableId) {
      // accepted and type-checked, but not bound to any view
      Integer selectedPosition = (Integer) variable;
    } else if (13 == variableId) {
      this.clickListener = (View.OnClickListener) variable;
      synchronized(this) {
          dirtyFlags |= 2L;
      }
      c(13);
      q();
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void d() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    View.OnClickListener clickListener = this.clickListener;
    FilterBinding.FilterClickForwarder clickListenerAndroidViewViewOnClickListener = null;

    // Mask 0x6 matches bit 2 or the full-rebind bit 4; after w(13, listener) the flags are 2, so
    // the listener block runs.
    if ((dirtyFlags & 0x6L) != 0) {
      // A null listener leaves the local forwarder reference null, which clears the click listener
      // on all four views below.
      if (clickListener != null) {
        // read clickListener::onClick
        if (clickHandler == null) {
          clickHandler = new FilterBinding.FilterClickForwarder();
        }
        clickHandler.value = clickListener;
        clickListenerAndroidViewViewOnClickListener = clickHandler;
      }
    }

    if ((dirtyFlags & 0x6L) != 0) {
      this.iconOne.setOnClickListener(clickListenerAndroidViewViewOnClickListener);
      this.iconTwo.setOnClickListener(clickListenerAndroidViewViewOnClickListener);
      this.iconThree.setOnClickListener(clickListenerAndroidViewViewOnClickListener);
      this.actionText.setOnClickListener(clickListenerAndroidViewViewOnClickListener);
    }
  }
  // Listener Stub Implementations
  public static final class FilterClickForwarder implements android.view.View.OnClickListener {
    public View.OnClickListener value;

    @Override
    public final void onClick(View arg0) {
      this.value.onClick(arg0);
    }
  }
  @Override
  public final boolean n(int localFieldId, int fieldId, Object object) {
    return false;
  }
}
