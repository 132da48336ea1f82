/*
 * Abstract holder for a profile screen with two nested bindings, a text input and its layout, a
 * list inside a swipe-refresh container and an empty-state text. The views are final and set once
 * by the constructor, while the click listener and view model are mutable fields set from outside.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pelbezo.presentation.profile.vm.ProfileVM;

public abstract class ProfileEditBinding2 extends ViewDataBinding {

  public View.OnClickListener clickListener;
  public ProfileVM viewModel;
  public final ActionButtonBinding compilationButton;
  public final TextInputLayout searchLayout;
  public final TextInputEditText emailInput;
  public final TextActionBinding topBar;
  public final RecyclerView recyclerView;
  public final SwipeRefreshLayout swipeRefreshLayout;
  public final TextView emptyText;

  public ProfileEditBinding2(Object bindingComponent, View root, ActionButtonBinding toolbar,
      TextInputLayout emailLayout, TextInputEditText emailInput,
      TextActionBinding emptyStateInclude, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshLayout, TextView emptyText) {
    super(4, root, bindingComponent);
    // Parameter names differ from the fields they fill: toolbar goes to compilationButton,
    // emailLayout to searchLayout and emptyStateInclude to topBar.
    this.compilationButton = toolbar;
    this.searchLayout = emailLayout;
    this.emailInput = emailInput;
    this.topBar = emptyStateInclude;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.emptyText = emptyText;
  }

}
