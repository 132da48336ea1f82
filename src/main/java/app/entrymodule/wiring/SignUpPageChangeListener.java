/*
 * Pager callback for the sign-up flow. On each page selection it rewrites the SignUpVM's
 * observable flags, the title held in getGender, and the current SignUpStep, so that bound views
 * follow the page. Positions 0 to 3 each apply a fixed pattern; any other position leaves the
 * ViewModel unchanged.
 */
package app.entrymodule.wiring;

import androidx.databinding.ObservableField;
import androidx.viewpager2.widget.ViewPager2;

import com.pelbezo.R;
import com.pelbezo.presentation.entrymodule.view.SignUpAct;
import com.pelbezo.presentation.entrymodule.vm.SignUpVM;
import steps.SignUpStep;

import java.io.File;

public final class SignUpPageChangeListener
  extends ViewPager2.OnPageChangeCallback
{
  public final SignUpAct activity;
  
  public SignUpPageChangeListener(SignUpAct signUpAct)
  {
    activity = signUpAct;
  }
  
  @Override
  public final void onPageSelected(int position)
  {
    SignUpAct signUpAct = activity;
    switch (position)
    {
    case 0: 
    {
      SignUpVM viewModel = signUpAct.getViewModel();
      Boolean off = Boolean.FALSE;
      // isPasswordVisible is set to false here and to true a few lines later, so its observers see
      // false and then true, ending at true.
      ObservableField<Boolean> headerVisible = viewModel.isPasswordVisible();
      headerVisible.set(off);
      String title = signUpAct.getString(R.string.txt_gender_title);
      // On every page getGender receives the page's title string rather than a gender value.
      viewModel.getGender().set(title);
      Boolean on = Boolean.TRUE;
      headerVisible.set(on);
      viewModel.isConfirmPasswordVisible().set(on);
      viewModel.isEmailValid().set(off);
      viewModel.getStep().setValue(SignUpStep.SIGNUP_GENDER);
      viewModel.isMale().set(off);
      break;
    }
    case 1: 
    {
      SignUpVM viewModel = signUpAct.getViewModel();
      Boolean on = Boolean.TRUE;
      viewModel.isConfirmPasswordVisible().set(on);
      String title = signUpAct.getString(R.string.txt_personal_title);
      viewModel.getGender().set(title);
      viewModel.isPasswordVisible().set(on);
      Boolean off = Boolean.FALSE;
      viewModel.isEmailValid().set(off);
      viewModel.isFemale().set(off);
      // isMale is not set on this page, so it keeps whatever value the previous page left.
      viewModel.getStep().setValue(SignUpStep.SIGNUP_FULL_NAME);
      break;
    }
    case 2: 
    {
      SignUpVM viewModel = signUpAct.getViewModel();
      Boolean on = Boolean.TRUE;
      viewModel.isMale().set(on);
      viewModel.isPasswordVisible().set(on);
      String title = signUpAct.getString(R.string.txt_photo);
      viewModel.getGender().set(title);
      Boolean off = Boolean.FALSE;
      viewModel.isEmailValid().set(off);
      viewModel.isConfirmPasswordVisible().set(on);
      viewModel.isFemale().set(on);
      viewModel.getStep().setValue(SignUpStep.SIGNUP_SELECT_PHOTO);
      break;
    }
    case 3: 
    {
      SignUpVM viewModel = signUpAct.getViewModel();
      Boolean on = Boolean.TRUE;
      viewModel.isPasswordVisible().set(on);
      File photo = viewModel.getAvatarFile().getValue();
      // isMale reflects whether the chosen avatar file exists, and is false when there is no file
      // yet. For example, returning to this page after a photo was saved sets it to true.
      Boolean photoExists = photo != null && photo.exists();
      viewModel.isMale().set(photoExists);
      String title = signUpAct.getString(R.string.txt_photo);
      viewModel.getGender().set(title);
      viewModel.isConfirmPasswordVisible().set(on);
      viewModel.isEmailValid().set(on);
      viewModel.isFemale().set(on);
      // Pages 2 and 3 share the SIGNUP_SELECT_PHOTO step; only page 3 sets isEmailValid to true
      // and clears the location and uploading flags.
      viewModel.getStep().setValue(SignUpStep.SIGNUP_SELECT_PHOTO);
      Boolean off = Boolean.FALSE;
      viewModel.isLocationEnabled().set(off);
      viewModel.isUploading().set(off);
      break;
    }
    }
  }
}
