/*
 * Binds the dashboard screen: three view-model visibility flags drive three container layouts, one
 * Boolean option toggles one image view, and one click listener is fanned out to six views through
 * a shared delegate. The setters and the change callback n() only set bits in dirtyFlags and
 * request a rebind. executeBindings() later takes and clears those bits under the lock, re-reads
 * only the inputs whose bits are set, and writes just the affected views. Each observed field is
 * registered under a local id (0, 1 or 2) that n() uses to pick the bit to set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.pelbezo.R;
import com.pelbezo.core.model.ProfileModel;
import com.pelbezo.presentation.dashboard.vm.DashboardVM;
import com.pelbezo.swipe.CardStackView;

/**
 * Bit layout of dirtyFlags: 1 is the wrapper field, 2 the content field, 4 the footer LiveData,
 * 0x10 the view model, 0x20 canShowOptions, 0x40 the click listener and 0x80 a full invalidate.
 */
public final class DashboardFragmentBinding extends CardStackBinding {
    // The base's views under the names this binding reads.
    private final com.airbnb.lottie.LottieAnimationView lottieView;
    /**
     * Same object as the base's profileImage; it gets the shared click delegate but no visibility
     * binding.
     */
    private final com.google.android.material.imageview.ShapeableImageView rewindButton;
    /**
     * Same object as the base's boostButton; it gets the click delegate and the visibility derived
     * from canShowOptions.
     */
    private final androidx.appcompat.widget.AppCompatImageView subscriptionText;
   // Views without binding expressions, mapped to their index in the bound views array
   public static final SparseIntArray viewIdMap = new SparseIntArray();
   /**
    * Created on the first rebind that has a listener and then reused, so all six views share one
    * instance whose target is swapped in place.
    */
   public DashboardFragmentBinding.DashboardClickDelegate clickDelegate;
   // Bits of the bindings that still have to be evaluated
   public long dirtyFlags = -1L;
   /**
    * The three containers come from views[4], [5] and [8] and follow isWrapperVisible,
    * isContentVisible and isFooterVisible in that order.
    */
   public final FrameLayout wrapperLayout;
   public final ConstraintLayout contentLayout;
   public final ConstraintLayout footerLayout;

   static {
      // These views have no binding expressions; each is placed at its index, from 10 to 20, in
      // the array built with size 21 in the constructor.
      viewIdMap.put(R.id.home_feed_toolBar, 10);
      viewIdMap.put(R.id.lottie_main, 11);
      viewIdMap.put(R.id.iv_logo, 12);
      viewIdMap.put(R.id.tv_subtitle, 13);
      viewIdMap.put(R.id.iv_app_logo, 14);
      viewIdMap.put(R.id.tv_subscription_subtitle, 15);
      viewIdMap.put(R.id.card_stack_view, 16);
      viewIdMap.put(R.id.profile_grid, 17);
      viewIdMap.put(R.id.load_more_progressbar, 18);
      viewIdMap.put(R.id.iv_new_like, 19);
      viewIdMap.put(R.id.iv_new_dislike, 20);
   }

   public DashboardFragmentBinding(DataBindingComponent bindingComponent, View view) {

       // Passes 21 as the array size, so valid indices run from 0 to 20; slots above 9 are filled
       // through viewIdMap.
       this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 21, null, viewIdMap));

   }


   private DashboardFragmentBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
      // The order of these casts must match the base constructor's parameter order; swapping two
      // indices would hand the wrong view to a field or throw ClassCastException.
      super(bindingComponent, view, (MaterialButton) views[6], (MaterialButton) views[9], (MaterialButton) views[7], (CardStackView) views[16], (ConstraintLayout) views[0],
            (AppCompatImageView) views[2], (AppCompatImageView) views[3], (ShapeableImageView) views[1], (ProgressBar) views[18], (LottieAnimationView) views[11], (RecyclerView) views[17]);
      // The base fields can be read only here, after super() has assigned them.
      this.lottieView = animationView;
      this.rewindButton = profileImage;
      this.subscriptionText = boostButton;
      MaterialButton firstActionButton = (MaterialButton) views[6];
      MaterialButton secondActionButton = (MaterialButton) views[9];
      MaterialButton thirdActionButton = (MaterialButton) views[7];
      CardStackView cardStackView = (CardStackView) views[16];
      ConstraintLayout rootLayout = (ConstraintLayout) views[0];
      MaterialToolbar toolbar = (MaterialToolbar) views[10];
      AppCompatImageView appLogoView = (AppCompatImageView) views[14];
      AppCompatImageView firstIconView = (AppCompatImageView) views[2];
      AppCompatImageView logoView = (AppCompatImageView) views[12];
      AppCompatImageView newDislikeView = (AppCompatImageView) views[20];
      AppCompatImageView newLikeView = (AppCompatImageView) views[19];
      AppCompatImageView secondIconView = (AppCompatImageView) views[3];
      ShapeableImageView shapeableImageView = (ShapeableImageView) views[1];
      ProgressBar loadMoreProgressBar = (ProgressBar) views[18];
      LottieAnimationView mainAnimationView = (LottieAnimationView) views[11];
      RecyclerView profileGrid = (RecyclerView) views[17];
      MaterialTextView subscriptionSubtitleText = (MaterialTextView) views[15];
      MaterialTextView subtitleText = (MaterialTextView) views[13];
      likeButton.setTag(null);
      dislikeButton.setTag(null);
      superLikeButton.setTag(null);
      lottieView.setTag(null);
      rewindButton.setTag(null);
      undoButton.setTag(null);
      subscriptionText.setTag(null);
      // The containers are reachable only through views[], so they are kept in fields before their
      // tags are cleared.
      wrapperLayout = (FrameLayout) views[4];
      wrapperLayout.setTag(null);
      contentLayout = (ConstraintLayout) views[5];
      contentLayout.setTag(null);
      footerLayout = (ConstraintLayout) views[8];
      footerLayout.setTag(null);
      // Stores this binding on the root view under R.id.dataBinding so it can be found from the
      // view.
      view.setTag(R.id.dataBinding, this);
      // Runs last so that every field is set before the 0x80 flag makes the first pass evaluate
      // every binding.
      invalidateAll();
   }

   @Override
   public final void setCanShowOptions(Boolean canShowOptions) {
      // Only stores the value and marks bit 0x20; the view changes in the next executeBindings().
      // Id 31 matches the setVariable() branch that calls this.
      this.mCanShowOptions = canShowOptions;
      synchronized (this) {
         dirtyFlags |= 0x20L;
      }
      notifyPropertyChanged(31);
      requestRebind();
   }

   /**
    * Reached from n() for local id 1 (isContentVisible); only fieldId 0 counts as a change and
    * sets bit 2.
    */
   public final boolean onChangeVmObservable(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            dirtyFlags |= 2L;
            return true;
         }
      }
      return false;
   }

   /**
    * Reached from n() for local id 2 (the footer LiveData); fieldId 0 sets bit 4, and any other id
    * returns false.
    */
   public final boolean onChangeVmLiveData(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            dirtyFlags |= 4L;
            return true;
         }
      }
      return false;
   }

   /**
    * Bit 0x40 rebinds all six click targets; id 13 matches the setVariable() branch that calls
    * this.
    */
   public final void setClickListener(View.OnClickListener listener) {
      mClickListener = listener;
      synchronized (this) {
         dirtyFlags |= 0x40L;
      }
      notifyPropertyChanged(13);
      requestRebind();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      // Copying and zeroing under the lock means a bit set while this pass runs stays for the next
      // pass instead of being lost.
      synchronized (this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      DashboardVM viewModel = this.mViewModel;
      Boolean canShowOptions = this.mCanShowOptions;
      View.OnClickListener clickListener = this.mClickListener;
      int wrapperVisibility;
      int contentVisibility;
      int footerVisibility;
      // 0x97 covers bits 1, 2, 4, 0x10 and 0x80; a new view model or a full invalidate therefore
      // re-reads all three container flags.
      if ((0x97L & dirtyFlags) != 0L) {
         long wrapperDirty = dirtyFlags & 0x91L;
         if (wrapperDirty != 0L) {
            ObservableField wrapperVisible;
            if (viewModel != null) {
               wrapperVisible = viewModel.isWrapperVisible;
            } else {
               wrapperVisible = null;
            }
            // Local id 0 is the one n() maps to bit 1; the field is null when there is no view
            // model.
            updateRegistration(0, wrapperVisible);
            boolean visible = ViewDataBinding.safeUnbox(wrapperVisible != null ? (Boolean) wrapperVisible.get() : null);
            if (wrapperDirty != 0L) {
               dirtyFlags |= visible ? 32768L : 16384L;
            }
            // Example: isWrapperVisible becomes false, n() sets bit 1, 0x1 & 0x91 is nonzero,
            // visible is false and wrapperLayout gets 8 (GONE).
            if (!visible) {
               wrapperVisibility = 8;
            } else {
               wrapperVisibility = 0;
            }
         } else {
            wrapperVisibility = 0;
         }
         long contentDirty = dirtyFlags & 0x92L;
         if (contentDirty != 0L) {
            ObservableField contentVisible;
            if (viewModel != null) {
               contentVisible = viewModel.isContentVisible;
            } else {
               contentVisible = null;
            }
            updateRegistration(1, contentVisible);
            boolean visible = ViewDataBinding.safeUnbox(contentVisible != null ? (Boolean) contentVisible.get() : null);
            if (contentDirty != 0L) {
               dirtyFlags |= visible ? 8192L : 4096L;
            }
            if (!visible) {
               contentVisibility = 8;
            } else {
               contentVisibility = 0;
            }
         } else {
            contentVisibility = 0;
         }
         long footerDirty = dirtyFlags & 0x94L;
         if (footerDirty != 0L) {
            MutableLiveData<Boolean> footerVisible;
            if (viewModel != null) {
               footerVisible = viewModel.isFooterVisible;
            } else {
               footerVisible = null;
            }
            // The footer flag is LiveData, so it uses the LiveData registration with local id 2,
            // matching the third branch of n().
            updateLiveDataRegistration(2, footerVisible);
            boolean visible = ViewDataBinding.safeUnbox(footerVisible != null ? footerVisible.getValue() : null);
            if (footerDirty != 0L) {
               dirtyFlags |= visible ? 2048L : 1024L;
            }
            if (!visible) {
               footerVisibility = 8;
            } else {
               footerVisibility = 0;
            }
         } else {
            footerVisibility = 0;
         }
      } else {
         // These values are never applied, because each setVisibility below is guarded by a mask
         // contained in 0x97.
         footerVisibility = 0;
         wrapperVisibility = 0;
         contentVisibility = 0;
      }
      // 0xa0 is canShowOptions (0x20) or a full invalidate (0x80).
      long optionsDirty = dirtyFlags & 0xa0L;
      int optionsVisibility;
      if (optionsDirty != 0L) {
         boolean showOptions = ViewDataBinding.safeUnbox(canShowOptions);
         if (optionsDirty != 0L) {
            dirtyFlags |= showOptions ? 512L : 256L;
         }
         // True maps to 8 (GONE) and false or null to 0 (VISIBLE), so subscriptionText is hidden
         // whenever canShowOptions is true.
         optionsVisibility = showOptions ? 8 : 0;
      } else {
         optionsVisibility = 0;
      }
      long listenerDirty = dirtyFlags & 0xc0L;
      DashboardFragmentBinding.DashboardClickDelegate delegate;
      // With a null listener the delegate stays null, so setOnClickListener(null) below removes
      // the earlier listener from all six views.
      if (listenerDirty != 0L && clickListener != null) {
         delegate = clickDelegate;
         if (delegate == null) {
            delegate = new DashboardFragmentBinding.DashboardClickDelegate();
            clickDelegate = delegate;
         }
         // Replacing value in the shared delegate retargets every view at once.
         delegate.value = clickListener;
      } else {
         delegate = null;
      }
      if (listenerDirty != 0L) {
         likeButton.setOnClickListener(delegate);
         dislikeButton.setOnClickListener(delegate);
         superLikeButton.setOnClickListener(delegate);
         rewindButton.setOnClickListener(delegate);
         undoButton.setOnClickListener(delegate);
         subscriptionText.setOnClickListener(delegate);
      }
      if ((0xa0L & dirtyFlags) != 0L) {
         subscriptionText.setVisibility(optionsVisibility);
      }
      if ((dirtyFlags & 0x91L) != 0L) {
         wrapperLayout.setVisibility(wrapperVisibility);
      }
      if ((dirtyFlags & 0x92L) != 0L) {
         contentLayout.setVisibility(contentVisibility);
      }
      if ((dirtyFlags & 0x94L) != 0L) {
         footerLayout.setVisibility(footerVisibility);
      }
   }

   /**
    * Any set bit counts as pending, including the -1 start value.
    */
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
         // Assigns rather than ORs: 0x80 alone passes every mask in executeBindings(), so older
         // bits add nothing.
         dirtyFlags = 128L;
      }
      requestRebind();
   }

   /**
    * Maps a change on local id 0, 1 or 2 to dirty bit 1, 2 or 4; only fieldId 0 counts as a
    * change, and any other local id returns false.
    */
   @Override
   public final boolean n(int localFieldId, int fieldId, Object object) {
      boolean changed = false;
      if (localFieldId != 0) {
         if (localFieldId != 1) {
            if (localFieldId != 2) {
               return false;
            }
            MutableLiveData footerVisible = (MutableLiveData) object;
            return onChangeVmLiveData(fieldId);
         }
         ObservableField contentVisible = (ObservableField) object;
         return onChangeVmObservable(fieldId);
      }
      ObservableField wrapperVisible = (ObservableField) object;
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
      // Ids 45, 83, 31 and 13 return true; any other id returns false.
      if (45 == variableId) {
         ProfileModel.UserDataItem userData = (ProfileModel.UserDataItem) value;
      } else if (83 == variableId) {
         // A new view model sets 0x10, which makes the next pass re-read all three visibility
         // flags.
         mViewModel = (DashboardVM) value;
         synchronized (this) {
            dirtyFlags |= 0x10L;
         }
         notifyPropertyChanged(83);
         requestRebind();
      } else if (31 == variableId) {
         setCanShowOptions((Boolean) value);
      } else {
         if (13 != variableId) {
            return false;
         }
         setClickListener((View.OnClickListener) value);
      }
      return true;
   }

   /**
    * One shared instance forwards each click to the listener held in value, which
    * executeBindings() replaces whenever the listener changes.
    */
   public static final class DashboardClickDelegate implements View.OnClickListener {
      public View.OnClickListener value;

      @Override
      public final void onClick(View view) {
         value.onClick(view);
      }
   }
}
