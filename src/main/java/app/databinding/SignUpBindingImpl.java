/*
 * Binds the sign-up screen, where two cards, their icons, a progress bar and an included top app
 * bar are driven by SignUpVM observables, a loading flag and a click handler. Setters and
 * observable callbacks OR bits into dirtyFlags and request a rebind. executeBindings then
 * snapshots and clears the flags, re-reads and re-registers only the observables whose bits are
 * set, and writes only the matching views. The included header binding shares the invalidation and
 * lifecycle, receives the handler and view model, and is flushed at the end of every pass.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.pelbezo.R;
import com.pelbezo.presentation.entrymodule.vm.SignUpVM;

public final class SignUpBindingImpl extends SignUpBinding {
    // The base's views under the names this binding reads.
    private final SignUpBinding3 headerBinding;

  /**
   * Slot 6 of the root holds an included top_app_bar layout; mapBindings places that layout's
   * binding in this slot.
   */
  public static final IncludedLayouts includeLayouts = new IncludedLayouts(8);

  static {
    includeLayouts.setIncludes(0, new String[] {"top_app_bar"}, new int[] {6}, new int[] {R.layout.top_app_bar});
  }

  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {

    // view_pager is the only id-mapped view; the other slots the constructor reads have no entry
    // here.
    viewIdMap.put(R.id.view_pager, 7);
  }

  public final AppCompatImageView leftIcon;

  public final AppCompatImageView rightIcon;

  public final ProgressBar progressBar;
  /**
   * Created lazily in executeBindings and then reused across passes; only its delegate changes.
   */
  public ClickListenerHolder clickListener;
  /**
   * Pending-work bits: 0x1, 0x2, 0x10 and 0x20 come from the observables in registration slots 0,
   * 1, 4 and 5, 0x8 from the loading flag, 0x40 from the view model, 0x80 from the click handler
   * and 0x100 from invalidateAll.
   */
  public long dirtyFlags = -1L;

  /**
   * Constructor
   *
   * @param bindingComponent {@link DataBindingComponent}
   * @param view Root view
   */
  public SignUpBindingImpl(DataBindingComponent bindingComponent,
      View view) {

    // Eight slots: the root at 0, the cards at 1 and 3, the icons at 2 and 4, the progress bar at
    // 5, the header at 6 and the pager at 7.
    this(
        bindingComponent,
        view,
        mapBindings(bindingComponent, view, 8, includeLayouts, viewIdMap));
  }

  private SignUpBindingImpl(
      DataBindingComponent component, View root, Object[] bindings) {

    super(
        component,
        root,
        (MaterialCardView) bindings[3],
        (MaterialCardView) bindings[1],
        ((SignUpBinding3) bindings[6]),

        ((ViewPager2) bindings[7]));
    this.headerBinding = content;

    firstCard.setTag(null);

    secondCard.setTag(null);

    ((ConstraintLayout) bindings[0]).setTag(null);

    leftIcon = (AppCompatImageView) bindings[2];

    leftIcon.setTag(null);

    rightIcon = (AppCompatImageView) bindings[4];

    rightIcon.setTag(null);

    progressBar = (ProgressBar) bindings[5];

    progressBar.setTag(null);

    // Makes rebind requests from the header go through this binding, so both are executed
    // together.
    if (this.headerBinding != null) {
      this.headerBinding.mContainingBinding = this;
    }

    root.setTag(R.id.dataBinding, this);

    // Sets 0x100, which every mask in executeBindings includes, so the first pass binds every
    // view.
    invalidateAll();
  }

  /**
   * Slot 4, the second card visibility observable. Only fieldId 0 sets bit 0x10 (tested by the
   * 0x150 mask); any other id returns false.
   */
  public final boolean onTermsChanged(int variable) {
    if (variable == 0) {
      synchronized (SignUpBindingImpl.this) {

        dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  /**
   * Slot 3, the loading flag registered in setLoadingState; bit 0x8 is what the progress-bar mask
   * 0x108 tests.
   */
  public final boolean onSubmitStateChanged(int variable) {
    if (variable == 0) {
      synchronized (SignUpBindingImpl.this) {

        dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  public final boolean onCountryChanged(int variable) {
    if (variable == 0) {
      synchronized (SignUpBindingImpl.this) {

        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  /**
   * Slot 1, the first card visibility observable; its bit 0x2 is tested by the 0x142 mask.
   */
  public final boolean onPasswordChanged(int variable) {
    if (variable == 0) {
      synchronized (SignUpBindingImpl.this) {

        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  /**
   * Slot 5, the second card enabled observable; its bit 0x20 is tested by the 0x1e0 and 0x160
   * masks.
   */
  public final boolean onLoadingChanged(int variable) {
    if (variable == 0) {
      synchronized (SignUpBindingImpl.this) {

        dirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  /**
   * Bit 0x80 reaches the card listeners (masks 0x1c1 and 0x1e0) and the header (0x180); 13 is the
   * id setVariable routes to this setter.
   */
  public final void setClickHandler(View.OnClickListener clickHandler) {

    this.clickHandler = clickHandler;

    synchronized (this) {

      dirtyFlags |= 0x80L;
    }

    notifyPropertyChanged(13);
    requestRebind();
  }

  public final void setLoadingState(ObservableField<Boolean> loadingState) {
    // Registering slot 3 means a later set() on this field sets bit 0x8 and toggles the progress
    // bar. A new field replaces the registration held by the old one.
    updateRegistration(3, loadingState);

    this.isLoading = loadingState;
    synchronized (this) {

      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(65);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    // Snapshot and clear under the lock, so a change that arrives mid-pass sets fresh bits and
    // schedules another pass instead of being lost.
    long dirtyFlags = 0;

    synchronized (SignUpBindingImpl.this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }

    SignUpVM viewModel = this.mViewModel;
    ObservableField<Boolean> isLoading = this.isLoading;
    View.OnClickListener clickHandler1 = this.clickHandler;

    boolean firstCardEnabled;
    int firstCardColor;
    int rightIconTint;
    int firstCardVisibility;
    int secondCardVisibility;
    boolean secondCardEnabled;
    int leftIconTint;
    int secondCardColor;

    // Example: setVariable for the view model leaves 0x40. Every card mask matches it, so all four
    // card observables are re-read, but 0x108 & 0x40 is 0, so the progress bar is left as it is.
    if (((dirtyFlags & 0x1f3L) != 0)) {
      int leftIconTintRes = R.color.white;

      if (((dirtyFlags & 0x1c1L) != 0)) {
        ObservableField<Boolean> vmIsFirstCardEnabled = null;

        if (viewModel != null) {
          // read viewModel.isFirstCardEnabled
          vmIsFirstCardEnabled = viewModel.getIsFirstCardEnabled();
        }
        // Re-registering whenever the view model may have changed keeps the slot-0 listener on the
        // current observable. A null view model or null value unboxes to false.
        updateRegistration(0, vmIsFirstCardEnabled);

        firstCardEnabled = ViewDataBinding.safeUnbox(
            vmIsFirstCardEnabled != null ? vmIsFirstCardEnabled.get() : null);

        if (((dirtyFlags & 0x141L) != 0)) {
          if (firstCardEnabled) {
            dirtyFlags |= 0x400L;
            dirtyFlags |= 0x400000L;
          } else {
            dirtyFlags |= 0x200L;
            dirtyFlags |= 0x200000L;
          }
        }

        // 0x141 is 0x1c1 without the handler bit. A new click handler alone (0x80) therefore
        // re-reads the flag for clickability but leaves the colors untouched.
        if (((dirtyFlags & 0x141L) != 0)) {
          // firstCardEnabled ? colorPrimary : grey4
          firstCardColor = (firstCardEnabled) ?
              ViewDataBinding.g(R.color.colorPrimary, this.firstCard) :
              ViewDataBinding.g(R.color.grey4, this.firstCard);
          // firstCardEnabled ? white : grey2
          rightIconTint = (firstCardEnabled) ?
              ViewDataBinding.g(R.color.white, this.rightIcon) :
              ViewDataBinding.g(R.color.grey2, this.rightIcon);
        } else {
          firstCardColor = 0;
          rightIconTint = 0;
        }
      } else {
        firstCardEnabled = false;
        firstCardColor = 0;
        rightIconTint = 0;
      }

      if (((dirtyFlags & 0x142L) != 0)) {
        ObservableField<Boolean> vmIsFirstCardVisible = null;

        if (viewModel != null) {
          // read viewModel.isFirstCardVisible
          vmIsFirstCardVisible = viewModel.getIsFirstCardVisible();
        }
        updateRegistration(1, vmIsFirstCardVisible);

        boolean firstCardShown = ViewDataBinding.safeUnbox(
            vmIsFirstCardVisible != null ? vmIsFirstCardVisible.get() : null);

        if (((dirtyFlags & 0x142L) != 0)) {
          if (firstCardShown) {
            dirtyFlags |= 0x4000L;
          } else {
            dirtyFlags |= 0x2000L;
          }
        }

        // A hidden card uses GONE, so it takes no layout space.
        firstCardVisibility = ((firstCardShown) ? (View.VISIBLE) : (View.GONE));
      } else {
        firstCardVisibility = 0;
      }

      if (((dirtyFlags & 0x150L) != 0)) {
        ObservableField<Boolean> vmIsSecondCardVisible = null;

        if (viewModel != null) {
          // read viewModel.isSecondCardVisible
          vmIsSecondCardVisible = viewModel.getIsSecondCardVisible();
        }
        updateRegistration(4, vmIsSecondCardVisible);

        boolean secondCardShown = ViewDataBinding.safeUnbox(
            vmIsSecondCardVisible != null ? vmIsSecondCardVisible.get() : null);

        if (((dirtyFlags & 0x150L) != 0)) {
          if (secondCardShown) {
            dirtyFlags |= 0x1000L;
          } else {
            dirtyFlags |= 0x800L;
          }
        }

        secondCardVisibility = ((secondCardShown) ? (View.VISIBLE) : (View.GONE));
      } else {
        secondCardVisibility = 0;
      }

      // 0x1e0 guards the second card's enabled flag and listener; the narrower 0x160 guards its
      // colors and the left icon tint.
      if (((dirtyFlags & 0x1e0L) != 0)) {
        ObservableField<Boolean> vmIsSecondCardEnabled = null;

        if (viewModel != null) {
          // read viewModel.isSecondCardEnabled
          vmIsSecondCardEnabled = viewModel.getIsSecondCardEnabled();
        }
        updateRegistration(5, vmIsSecondCardEnabled);

        secondCardEnabled = ViewDataBinding.safeUnbox(
            vmIsSecondCardEnabled != null ? vmIsSecondCardEnabled.get() : null);

        if (((dirtyFlags & 0x160L) != 0)) {
          if (secondCardEnabled) {
            dirtyFlags |= 0x40000L;
            dirtyFlags |= 0x100000L;
          } else {
            dirtyFlags |= 0x20000L;
            dirtyFlags |= 0x80000L;
          }
        }

        // The left icon follows the second card and the right icon follows the first.
        // leftIconTintRes switches from white to grey2 only when the second card is disabled.
        if (((dirtyFlags & 0x160L) != 0)) {
          // secondCardEnabled ? white : grey2
          if (!secondCardEnabled) {
            leftIconTintRes = R.color.grey2;
          }
          leftIconTint = ViewDataBinding.g(leftIconTintRes, this.leftIcon);
          // secondCardEnabled ? colorPrimary : grey4
          secondCardColor = (secondCardEnabled) ?
              ViewDataBinding.g(R.color.colorPrimary, this.secondCard) :
              ViewDataBinding.g(R.color.grey4, this.secondCard);
        } else {
          secondCardColor = 0;
          leftIconTint = 0;
        }
      } else {
        secondCardColor = 0;
        secondCardEnabled = false;
        leftIconTint = 0;
      }
    } else {
      secondCardColor = 0;
      firstCardEnabled = false;
      firstCardColor = 0;
      firstCardVisibility = 0;
      secondCardVisibility = 0;
      secondCardEnabled = false;
      leftIconTint = 0;
      rightIconTint = 0;
    }

    int progressBarVisibilityCode;
    // Only the loading bit 0x8 or invalidateAll reaches this branch; a null or unset loading flag
    // shows as GONE.
    if (((dirtyFlags & 0x108L) != 0)) {

      // read safeUnbox(loadingState.get())
      boolean isLoadingSafeUnbox = ViewDataBinding.safeUnbox(
          isLoading != null ? isLoading.get() : null);

      if (((dirtyFlags & 0x108L) != 0)) {
        if (isLoadingSafeUnbox) {
          dirtyFlags |= 0x10000L;
        } else {
          dirtyFlags |= 0x8000L;
        }
      }

      progressBarVisibilityCode = ((isLoadingSafeUnbox) ? (View.VISIBLE) : (View.GONE));
    } else {
      progressBarVisibilityCode = 0;
    }

    // one reusable holder forwards card clicks to the current click handler
    ClickListenerHolder cardClickListener;
    // The mask 0x1e1 is the union of the two card listener masks. With no handler,
    // cardClickListener stays null and the cards lose their listener.
    if (((dirtyFlags & 0x1e1L) != 0) && clickHandler1 != null) {
      cardClickListener = this.clickListener;
      if (cardClickListener == null) {
        cardClickListener = new ClickListenerHolder();
        this.clickListener = cardClickListener;
      }
      cardClickListener.delegate = clickHandler1;
    } else {
      cardClickListener = null;
    }

    // Each write uses the same mask as the computation of its value, so the zero defaults from
    // skipped branches never reach a view.
    if ((dirtyFlags & 0x142L) != 0) {
      this.firstCard.setVisibility(firstCardVisibility);
    }
    if ((dirtyFlags & 0x141L) != 0) {
      this.firstCard.setCardBackgroundColor(firstCardColor);
      // setImageTintList exists only from API 21, so older devices keep the icon's original tint.
      if (ViewDataBinding.SDK_INT >= 21) {
        this.rightIcon.setImageTintList(ColorStateList.valueOf(rightIconTint));
      }
    }
    if ((dirtyFlags & 0x1c1L) != 0) {
      this.firstCard.setOnClickListener(cardClickListener);
      this.firstCard.setClickable(firstCardEnabled);
    }
    if ((dirtyFlags & 0x150L) != 0) {
      this.secondCard.setVisibility(secondCardVisibility);
    }
    if ((dirtyFlags & 0x160L) != 0) {
      this.secondCard.setCardBackgroundColor(secondCardColor);
      if (ViewDataBinding.SDK_INT >= 21) {
        this.leftIcon.setImageTintList(ColorStateList.valueOf(leftIconTint));
      }
    }
    if ((dirtyFlags & 0x1e0L) != 0) {
      this.secondCard.setOnClickListener(cardClickListener);
      this.secondCard.setClickable(secondCardEnabled);
    }
    if ((dirtyFlags & 0x108L) != 0) {
      this.progressBar.setVisibility(progressBarVisibilityCode);
    }
    // The header gets the handler on 0x80 or invalidateAll, and the view model on 0x40 or
    // invalidateAll.
    if ((dirtyFlags & 0x180L) != 0) {
      this.headerBinding.setClickListener(clickHandler1);
    }
    if ((dirtyFlags & 0x140L) != 0) {
      this.headerBinding.setViewModel(viewModel);
    }

    // Runs on every pass, so header changes are applied in the same frame as this binding's own.
    this.headerBinding.executePendingBindings();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (SignUpBindingImpl.this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }

    // Work pending in the included header counts as pending here too.
    if (headerBinding.hasPendingBindings()) {
      return true;
    }

    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (SignUpBindingImpl.this) {
      dirtyFlags = 0x100L;
    }

    // Cascades, so the header also rebinds everything on the next pass.
    headerBinding.invalidateAll();

    requestRebind();
  }

  @Override
  public final boolean n(int localFieldId, int fieldId, Object object) {
    // localFieldId is the slot given to updateRegistration. fieldId 0 is the id an ObservableField
    // reports from set(), so only whole-value changes mark bits.
    switch (localFieldId) {
      case 0:
        if (fieldId == 0) {
          synchronized (SignUpBindingImpl.this) {

            dirtyFlags |= 0x1L;
          }
          return true;
        }
        return false;
      case 1:
        return onPasswordChanged(fieldId);
      case 2:
        return onCountryChanged(fieldId);
      case 3:
        return onSubmitStateChanged(fieldId);
      case 4:
        return onTermsChanged(fieldId);
      case 5:
        return onLoadingChanged(fieldId);
    }
    return false;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passing the same owner on keeps both bindings observing under one lifecycle.
    this.headerBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Id 83 stores the view model and sets 0x40, which re-reads all four card observables; 65 and
    // 13 go through their setters.
    if (83 == variableId) {
      this.mViewModel = (SignUpVM) variable;
      synchronized (this) {
        dirtyFlags |= 0x40L;
      }
      notifyPropertyChanged(83);
      requestRebind();
    } else if (65 == variableId) {
      setLoadingState((ObservableField<Boolean>) variable);
    } else if (13 == variableId) {
      setClickHandler((View.OnClickListener) variable);
    } else {
      // Unrecognized ids return false so the caller knows this layout has no such variable.
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Binding listener holder
   */
  public static final class ClickListenerHolder implements View.OnClickListener {

    /**
     * Assigned in executeBindings right after the holder is created or reused and before it is
     * attached, so a card holding it always has a delegate.
     */
    public View.OnClickListener delegate;

    /**
     * Constructor
     */
    public ClickListenerHolder() {
      //No Impl.
    }

    @Override
    public final void onClick(View v) {
      // Forwards the click with the original view, so one handler can tell the two cards apart.
      delegate.onClick(v);
    }
  }
}
