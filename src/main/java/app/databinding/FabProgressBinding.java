/*
 * Binds a layout with a floating action button and a progress bar that has no binding expressions,
 * so the binding only tracks one invalidate bit. The constructor builds a three-slot view array,
 * passes the progress bar to the base, clears the root's tag and invalidates, and
 * executeBindings() just resets dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pelbezo.R;

public final class FabProgressBinding extends PlaceholderViewBinding {
   // Views without binding expressions, mapped to their index in the bound views array
   public static final SparseIntArray viewIdMap = new SparseIntArray();
   public long dirtyFlags = -1L;

   static {
      // fab_btn and rounded_progress_bar take indices 1 and 2; index 0 is the root LinearLayout.
      viewIdMap.put(R.id.fab_btn, 1);
      viewIdMap.put(R.id.rounded_progress_bar, 2);
   }

   public FabProgressBinding(DataBindingComponent bindingComponent, View view) {

       this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewIdMap));

   }


   private FabProgressBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
      super(bindingComponent, view, (ProgressBar) views[2]);
      FloatingActionButton fabButton = (FloatingActionButton) views[1];
      ProgressBar progressBar = (ProgressBar) views[2];
      ((LinearLayout) views[0]).setTag(null);
      view.setTag(R.id.dataBinding, this);
      invalidateAll();
   }

   @Override
   public final void executeBindings() {
      // There is nothing to apply, so a pass only clears the flags, which makes
      // hasPendingBindings() false.
      synchronized (this) {
         dirtyFlags = 0L;
         return;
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
      synchronized (this) {
         dirtyFlags = 1L;
      }
      requestRebind();
   }

   /**
    * No observables are registered, so a change never marks this binding dirty.
    */
   @Override
   public final boolean n(int localFieldId, int fieldId, Object object) {
      return false;
   }

   /**
    * Returns true for every id, but no value is stored.
    */
   @Override
   public final boolean setVariable(int variableId, Object value) {
      return true;
   }
}
