/*
 * Binds a single button: the sign-up view model's isFemale flag hides it, and a click listener
 * reaches it through a reusable delegate. The setters and n() set dirty bits (1 flag change, 2
 * view model, 4 listener, 8 full invalidate) and request a rebind. executeBindings() copies and
 * clears those bits under the lock, then updates only what changed.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import com.pelbezo.R;
import com.pelbezo.presentation.entrymodule.vm.SignUpVM;

public final class SignUpButtonBinding extends SignUpAvatarBinding {
    // The base's views under the names this binding reads.
    private final androidx.appcompat.widget.AppCompatImageView nextButton;
   public SignUpButtonBinding.SignUpClickDelegate clickDelegate;
   // Bits of the bindings that still have to be evaluated
   public long dirtyFlags = -1L;

   public SignUpButtonBinding(DataBindingComponent bindingComponent, View view) {

       // Two slots with no id map: the private constructor reads the root at index 0 and the
       // button at index 1.
       this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null));

   }


   private SignUpButtonBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
      super(bindingComponent, view, (AppCompatImageView) views[1]);
      // nextButton is the base's avatarImage, read after super() has assigned it.
      this.nextButton = avatarImage;
      nextButton.setTag(null);
      ((ConstraintLayout) views[0]).setTag(null);
      view.setTag(R.id.dataBinding, this);
      // Sets dirtyFlags to 8 so the first pass applies both the visibility and the listener.
      invalidateAll();
   }

   /**
    * Bit 4 rebinds the button's listener; id 13 matches the setVariable() branch that calls this.
    */
   public final void setClickListener(View.OnClickListener clickListener) {
      this.mClickListener = clickListener;
      synchronized (this) {
         dirtyFlags |= 4L;
      }
      notifyPropertyChanged(13);
      requestRebind();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         // Copying and zeroing under the lock keeps a bit set while this pass runs for the next
         // pass.
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      SignUpVM viewModel = this.mViewModel;
      View.OnClickListener clickListener = this.mClickListener;
      SignUpButtonBinding.SignUpClickDelegate delegate = null;
      int visibility = View.VISIBLE;
      // 0xb is bits 1, 2 and 8: a flag change, a new view model or a full invalidate.
      long femaleDirty = dirtyFlags & 0xbL;
      if (femaleDirty != 0L) {
         ObservableField isFemale;
         if (viewModel != null) {
            isFemale = viewModel.isFemale();
         } else {
            isFemale = null;
         }
         updateRegistration(0, isFemale);
         // Null counts as false, so without a view model the button stays VISIBLE. It is GONE
         // only when isFemale is true.
         boolean hideButton = ViewDataBinding.safeUnbox(isFemale != null ? (Boolean) isFemale.get() : null);
         if (femaleDirty != 0L) {
            dirtyFlags |= hideButton ? 32L : 16L;
         }
         // Example: isFemale is set to true, n() gets local id 0 and sets bit 1, 0x1 & 0xb is
         // nonzero, hideButton is true and nextButton becomes GONE.
         if (hideButton) {
            visibility = View.GONE;
         }
      }
      // 0xc is the listener bit 4 or the full invalidate bit 8.
      long listenerDirty = 0xcL & dirtyFlags;
      if (listenerDirty != 0L && clickListener != null) {
         delegate = clickDelegate;
         if (delegate == null) {
            delegate = new SignUpButtonBinding.SignUpClickDelegate();
            clickDelegate = delegate;
         }
         delegate.value = clickListener;
      }
      // With a null listener the delegate stays null, so the button's click handler is removed.
      if (listenerDirty != 0L) {
         nextButton.setOnClickListener(delegate);
      }
      if ((dirtyFlags & 0xbL) != 0L) {
         nextButton.setVisibility(visibility);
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
         // Assigns 8 rather than ORing, since that bit alone passes both masks.
         dirtyFlags = 8L;
      }
      requestRebind();
   }

   /**
    * Only local id 0 (isFemale) is registered; fieldId 0 sets bit 1, and anything else returns
    * false.
    */
   @Override
   public final boolean n(int localFieldId, int fieldId, Object object) {
      boolean changed = false;
      if (localFieldId != 0) {
         return false;
      }
      ObservableField isFemale = (ObservableField) object;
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
         mViewModel = (SignUpVM) value;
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
    * Shared forwarder whose value executeBindings() swaps whenever the listener changes.
    */
   public static final class SignUpClickDelegate implements View.OnClickListener {
      public View.OnClickListener value;

      @Override
      public final void onClick(View view) {
         value.onClick(view);
      }
   }
}
