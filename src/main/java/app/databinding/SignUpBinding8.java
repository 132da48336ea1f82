/*
 * Abstract holder for a sign-up layout: one final error text view plus a mutable view model field
 * set from outside.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;


import com.pelbezo.presentation.entrymodule.vm.SignUpVM;

public abstract class SignUpBinding8 extends ViewDataBinding {

  public SignUpVM viewModel;
  public final TextView errorText;

  public SignUpBinding8(Object bindingComponent, View root, TextView errorText) {
    super(1, root, bindingComponent);
    this.errorText = errorText;
  }

}
