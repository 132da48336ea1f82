/*
 * Declares the profile screen binding. It holds two included bindings, a list, a title, and the
 * view model and click listener as public variables. It passes 3 to the base constructor and
 * leaves all expressions to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelbezo.presentation.profile.vm.ProfileVM;

public abstract class ProfileFragmentBinding extends ViewDataBinding {
  public final ActionButtonBinding headerBinding;

  public final TextActionBinding footerBinding;

  public final RecyclerView recyclerView;

  public final TextView titleText;

  /**
   * Public and without a setter here, so assigning it directly marks nothing dirty.
   */
  public ProfileVM mViewModel;

  public View.OnClickListener clickListener;

  public ProfileFragmentBinding(Object _bindingComponent,
      View _root, ActionButtonBinding headerBinding,
      TextActionBinding footerBinding, RecyclerView recyclerView, TextView titleText) {
    super(3, _root, _bindingComponent);
    this.headerBinding = headerBinding;
    this.footerBinding = footerBinding;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }
}
