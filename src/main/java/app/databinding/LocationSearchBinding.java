/*
 * Binds the location search layout: the sign-up view model's isSubmitEnabled flag shows or hides
 * inputLayout, and a click listener reaches clearIcon through a reusable delegate. The setters and
 * n() only set dirty bits and request a rebind, and executeBindings() takes and clears the bits
 * under the lock and updates just the affected view. Bit 1 marks a flag change, 2 the view model,
 * 4 the listener and 8 a full invalidate.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pelbezo.R;
import com.pelbezo.presentation.entrymodule.vm.SignUpVM;

public final class LocationSearchBinding extends SignUpBinding7 {
   // Views without binding expressions, mapped to their index in the bound views array
   public static final SparseIntArray viewIdMap = new SparseIntArray();
   /**
    * Created on the first rebind that has a listener, then reused with only its target replaced.
    */
   public LocationSearchBinding.LocationClickDelegate clickDelegate;
   // Bits of the bindings that still have to be evaluated
   public long dirtyFlags = -1L;

   static {
      // These ids take indices 3 to 8; indices 0 to 2 are the root and the two views whose tags
      // the constructor clears.
      viewIdMap.put(R.id.tv_advance_search, 3);
      viewIdMap.put(R.id.card_location, 4);
      viewIdMap.put(R.id.edt_text, 5);
      viewIdMap.put(R.id.swipe_refresh, 6);
      viewIdMap.put(R.id.rv_location, 7);
      viewIdMap.put(R.id.card_more_info, 8);
   }

   public LocationSearchBinding(DataBindingComponent bindingComponent, View view) {

       // Nine slots, indices 0 to 8.
       this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, viewIdMap));

   }


   private LocationSearchBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
      // The order of the casts must match the base constructor's parameters, or a field gets the
      // wrong view or the cast fails.
      super(bindingComponent, view, (TextInputLayout) views[2], (TextInputEditText) views[5], (AppCompatImageView) views[1], (RecyclerView) views[7], (SwipeRefreshLayout) views[6]);
      MaterialCardView cardLocation = (MaterialCardView) views[4];
      MaterialCardView cardMoreInfo = (MaterialCardView) views[8];
      TextInputLayout searchInputLayout = (TextInputLayout) views[2];
      TextInputEditText searchEditText = (TextInputEditText) views[5];
      AppCompatImageView searchIcon = (AppCompatImageView) views[1];
      RecyclerView locationList = (RecyclerView) views[7];
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) views[6];
      TextView advanceSearchText = (TextView) views[3];
      inputLayout.setTag(null);
      clearIcon.setTag(null);
      ((ConstraintLayout) views[0]).setTag(null);
      view.setTag(R.id.dataBinding, this);
      // Sets dirtyFlags to 8 so the first pass applies both the visibility and the listener.
      invalidateAll();
   }

   /**
    * Bit 4 rebinds clearIcon's listener; id 13 matches the setVariable() branch that calls this.
    */
   public final void setClickListener(View.OnClickListener listener) {
      clickHandler = listener;
      synchronized (this) {
         dirtyFlags |= 4L;
      }
      notifyPropertyChanged(13);
      requestRebind();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      // Copying and zeroing under the lock keeps a bit set while this pass runs for the next pass.
      synchronized (this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      SignUpVM viewModel = this.viewModel;
      View.OnClickListener listener = clickHandler;
      int visibility = View.VISIBLE;
      LocationSearchBinding.LocationClickDelegate delegate = null;
      // 0xb is bits 1, 2 and 8: a flag change, a new view model or a full invalidate.
      long submitDirty = dirtyFlags & 0xbL;
      if (submitDirty != 0L) {
         ObservableField isSubmitEnabled;
         if (viewModel != null) {
            isSubmitEnabled = viewModel.isSubmitEnabled();
         } else {
            isSubmitEnabled = null;
         }
         updateRegistration(0, isSubmitEnabled);
         // Null counts as false. With no view model or flag, inputLayout is GONE.
         boolean enabled = ViewDataBinding.safeUnbox(isSubmitEnabled != null ? (Boolean) isSubmitEnabled.get() : null);
         if (submitDirty != 0L) {
            dirtyFlags |= enabled ? 32L : 16L;
         }
         // Example: isSubmitEnabled holds true, n() sets bit 1, enabled is true and inputLayout
         // stays VISIBLE.
         if (!enabled) {
            visibility = View.GONE;
         }
      }
      // 0xc is the listener bit 4 or the full invalidate bit 8.
      long listenerDirty = 0xcL & dirtyFlags;
      // A null listener leaves delegate null, so the listener on clearIcon is removed.
      if (listenerDirty != 0L && listener != null) {
         delegate = clickDelegate;
         if (delegate == null) {
            delegate = new LocationSearchBinding.LocationClickDelegate();
            clickDelegate = delegate;
         }
         delegate.value = listener;
      }
      if ((dirtyFlags & 0xbL) != 0L) {
         inputLayout.setVisibility(visibility);
      }
      if (listenerDirty != 0L) {
         clearIcon.setOnClickListener(delegate);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (dirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      // Assigns 8 rather than ORing, since that bit alone passes both masks in executeBindings().
      synchronized (this) {
         dirtyFlags = 8L;
      }
      requestRebind();
   }

   /**
    * Only local id 0 is registered; fieldId 0 there sets bit 1, and everything else returns false.
    */
   @Override
   public final boolean n(int localFieldId, int fieldId, Object object) {
      boolean changed = false;
      if (localFieldId != 0) {
         return false;
      }
      ObservableField isSubmitEnabled = (ObservableField) object;
      if (fieldId == 0) {
         synchronized (this) {
            dirtyFlags |= 1L;
            changed = true;
         }
      }
      return changed;
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      // Only ids 83 and 13 are handled; any other id returns false.
      if (83 == variableId) {
         viewModel = (SignUpVM) value;
         synchronized (this) {
            dirtyFlags |= 2L;
         }
         notifyPropertyChanged(83);
         requestRebind();
      } else {
         if (13 != variableId) {
            return false;
         }
         setClickListener((View.OnClickListener) value);
      }
      return true;
   }

   /**
    * Forwards each click to the listener in value, which executeBindings() replaces on every
    * listener change.
    */
   public static final class LocationClickDelegate implements View.OnClickListener {
      public View.OnClickListener value;

      @Override
      public final void onClick(View view) {
         value.onClick(view);
      }
   }
}
