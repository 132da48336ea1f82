/*
 * Binds a profile screen layout that embeds two included layouts, and tracks what needs rebinding
 * as a bit set in pendingFlags. The setters and the observer callback n() OR bits into that set
 * while holding this object's lock. d() then takes the set and clears it, and pushes the view
 * model's header flag, the click listener and a fixed string into headerBar and contentSlot, with
 * each push guarded by its own mask. k() marks a full rebind and passes it on to both included
 * bindings, and h() reports pending work here or in either child. Bit 32 means a full rebind, 8
 * the view model, 16 the listener, and 2 the observed header field.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelbezo.presentation.profile.vm.ProfileVM;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;

public final class ProfileBinding3 extends ProfileBinding2 {

  /**
   * There are six binding slots: index 0 is the root, 1 and 2 are the included layouts set up
   * below, and 3 to 5 are the views in sViewsWithIds. The constructor passes the same count to
   * m().
   */
  public static final ViewDataBinding.e_2 sIncludes = new ViewDataBinding.e_2(6);
  public static final SparseIntArray sViewsWithIds;
  static {
    // Both includes sit inside slot 0, and the two layout names pair by position with slot indices
    // 1 and 2 and with the two layout resources.
    sIncludes.setIncludes(0, new String[] {"long_profile_details_top_bar", "profile_compilation_button"}, new int[] {1, 2}, new int[] {com.pelbezo.R.layout.long_profile_details_top_bar,
                    com.pelbezo.R.layout.profile_compilation_button});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.pelbezo.R.id.swipe_refresh, 3);
    sViewsWithIds.put(com.pelbezo.R.id.rv_personolity, 4);
    sViewsWithIds.put(com.pelbezo.R.id.tv_no_data_found, 5);
  }

  /**
   * Starts with every bit set, and the constructor's call to k() replaces it with 32 before any
   * binding pass.
   */
  public long pendingFlags = -1L;

  public ProfileBinding3(final DataBindingComponent component,
                         final View view) {
    this(component, view, ViewDataBinding.m(component, view, 6, ProfileBinding3.sIncludes, ProfileBinding3.sViewsWithIds));
  }

  private ProfileBinding3(final DataBindingComponent component,
                          final View view, final Object[] bindings) {
    // Slot 2 is passed as the ActionButtonBinding and slot 1 as the TextActionBinding, which
    // matches the include order in sIncludes.
    super(component, view, (ActionButtonBinding) bindings[2], (TextActionBinding) bindings[1]);

    final RecyclerView rvPersonolityData = (RecyclerView) bindings[4];
    final SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) bindings[3];
    final TextView tvNoDataFoundData = (TextView) bindings[5];
    // Gives each included binding a reference back to this binding through k_4.
    if (headerBar != null) {
      headerBar.k_4 = this;
    }
    if (contentSlot != null) {
      contentSlot.k_4 = this;
    }

    final ConstraintLayout mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the root's plain tag, then stores this binding on the view under the dataBinding key.
    mboundView0.setTag((null));
    view.setTag(com.pelbezo.R.id.dataBinding, this);

    // Marks everything dirty through k(), so the first d() pass runs every masked block.
    k();
  }

  @Override
  public final boolean h() {
    // This binding's own bits are checked under the lock, and the children are asked afterwards
    // outside it; the first true result wins.
    synchronized (this) {
        if (pendingFlags != 0) {
            return true;
        }
    }
    if (contentSlot.h()) {
      return true;
    }
    if (headerBar.h()) {
      return true;
    }
    return false;
  }

  @Override
  public final void k() {
    synchronized (this) {
      // Assigns rather than ORs, so any earlier bits are replaced by the full-rebind bit, which
      // every mask in d() includes.
      this.pendingFlags = 32L;
    }
    contentSlot.k();
    headerBar.k();

    q();
  }

  @Override
  public final boolean n(final int localFieldId, final int fieldId, final Object object) {
      // localFieldId picks the observed object: 0 is the text action binding (bit 1), 1 the header
      // ObservableField (bit 2) and 2 the action button binding (bit 4). Only fieldId 0 counts as
      // a change and sets the bit.
      switch (localFieldId) {
          case 0: {
              TextActionBinding textActionBinding = (TextActionBinding) object;
              if (fieldId == 0) {
                  synchronized (this) {
                      this.pendingFlags |= 1L;
                  }
                  return true;
              }
              return false;
          }
          case 1: {
              ObservableField observable = (ObservableField) object;
              return onHeaderChangedFlag(fieldId);
          }
          case 2: {
              ActionButtonBinding actionButtonBinding = (ActionButtonBinding) object;
              return onPersonalityTypeChangedFlag(fieldId);
          }
      }
      return false;
  }
  public final boolean onPersonalityTypeChangedFlag(final int fieldId) {
      if (fieldId != 0) {
          return false;
      }
      synchronized (this) {
          this.pendingFlags |= 4L;
      }
      return true;
  }
  public final boolean onHeaderChangedFlag(final int fieldId) {
      if (fieldId != 0) {
          return false;
      }
      synchronized (this) {
          this.pendingFlags |= 2L;
      }
      return true;
  }

  @Override
  public final void setLifecycleOwner(final LifecycleOwner viewLifecycleOwner) {
      // Passes the same owner to this binding and to both included ones.
      super.u(viewLifecycleOwner);
      contentSlot.u(viewLifecycleOwner);
      headerBar.u(viewLifecycleOwner);
  }

  @Override
  public final boolean w(final int variableId, final Object variable) {
    boolean variableSet = true;
      if (83 == variableId) {
          this.viewModel = (ProfileVM) variable;
          synchronized (this) {
              pendingFlags |= 8L;
          }
          c(83);
          q();
      } else if (13 == variableId) {
          setClickListener((View.OnClickListener) variable);
      } else {
          variableSet = false;
      }
      return variableSet;
  }

  /**
   * Bit 16 combines with 32 to form mask 48 in d(), the only block that applies the listener;
   * c(13) gets the same id that w() uses.
   */
  public final void setClickListener(View.OnClickListener ClickListener) {
    this.clickListener = ClickListener;
    synchronized (this) {
        pendingFlags |= 16L;
    }
    c(13);
    q();
  }
  @Override
  public final void d() {
    // Takes the flags and zeroes them in one locked step, so bits set during this pass wait for
    // the next one.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.pendingFlags;
      this.pendingFlags = 0;
    }
    ProfileVM viewModel = this.viewModel;
    java.lang.Boolean headerBarEnabled = null;
    View.OnClickListener clickListener = this.clickListener;
    ObservableField viewModelHeaderEnabled = null;

    java.lang.String contentSlotTextAndroidStringPersonalityType = null;

    // Mask 42 is bits 32, 8 and 2: a full rebind, a new view model, or a headerEnabled change.
    // Example: setting only the view model gives flags 8, so this block and refresh() run while
    // the listener block (mask 48) and text block (mask 32) are skipped.
    if ((dirtyFlags & 42L) != 0) {

        if (viewModel != null) {
          viewModelHeaderEnabled = viewModel.headerEnabled;
        }
        // C() is called even when the field is null, and slot 1 here is the localFieldId that n()
        // maps to bit 2.
        C(1, viewModelHeaderEnabled);

        if (viewModelHeaderEnabled != null) {
            headerBarEnabled = (Boolean) viewModelHeaderEnabled.get();
        }
    }

    if ((dirtyFlags & 42L) != 0) {

        // headerBarEnabled stays null when the view model or its field is null, and that null is
        // passed on as is.
        this.headerBar.setEnabled(headerBarEnabled);
    }
    if ((dirtyFlags & 48L) != 0) {

        this.headerBar.setOnClickListener(clickListener);
        this.contentSlot.setClickListener(clickListener);
        this.contentSlot.setAlternateClickListener(clickListener);
    }
    if ((dirtyFlags & 32L) != 0) {

        // The string resource is read only on a full rebind, because no other bit covers it.
        contentSlotTextAndroidStringPersonalityType = e.getResources().getString(com.pelbezo.R.string.header_personality_type);

        this.contentSlot.setText(contentSlotTextAndroidStringPersonalityType);
    }
    if ((dirtyFlags & 40L) != 0) {

        this.contentSlot.refresh();
    }
    // Runs e() on both included bindings in every pass, whatever bits were set.
    this.contentSlot.e();
    headerBar.e();
  }
}
