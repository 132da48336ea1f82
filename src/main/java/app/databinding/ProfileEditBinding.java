/*
 * Abstract binding base for profile editing that stores an action button binding, an email input
 * and a toolbar binding, and exposes viewModel and mClickListener variables; it passes 3 as
 * ViewDataBinding's first argument.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.pelbezo.presentation.profile.vm.ProfileVM;

public abstract class ProfileEditBinding extends ViewDataBinding {
  public final ActionButtonBinding actionButton;

  public final AppCompatEditText emailInput;

  public final TextActionBinding toolbar;

  public ProfileVM viewModel;

  public View.OnClickListener mClickListener;

  public ProfileEditBinding(Object _bindingComponent, View _root,
      ActionButtonBinding actionButton, AppCompatEditText emailInput, TextActionBinding toolbar) {
    super(3, _root, _bindingComponent);
    this.actionButton = actionButton;
    this.emailInput = emailInput;
    this.toolbar = toolbar;
  }
}
