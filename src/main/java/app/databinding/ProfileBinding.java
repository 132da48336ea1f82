/*
 * Abstract binding base for a profile screen: it stores views and two nested bindings,
 * actionButton and toolbar, passed by a subclass, and exposes viewModel and mClickListener as
 * public variables that start null. It binds nothing itself; unlike most bases here it passes 5
 * rather than 0 as the first ViewDataBinding argument.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.pelbezo.presentation.profile.vm.ProfileVM;

public abstract class ProfileBinding extends ViewDataBinding {
  /**
   * Typed as ActionButtonBinding, the base of ButtonBinding, whose w takes variable ids 40 and 29
   * for listener and enabled state.
   */
  public final ActionButtonBinding actionButton;

  public final MaterialCardView cardView;

  public final LinearLayout contentLayout;

  public final ConstraintLayout rootLayout;

  public final AppCompatImageView imageFour;

  public final AppCompatImageView imageOne;

  public final AppCompatImageView imageThree;

  public final AppCompatImageView imageTwo;

  public final RecyclerView recyclerView;

  public final TextActionBinding toolbar;

  public final TextView subtitleText;

  public final TextView titleText;

  public final View dividerOne;

  public final View dividerTwo;

  public ProfileVM viewModel;

  public View.OnClickListener mClickListener;

  /**
   * Fourteen arguments after the root, in an order that differs from the field declarations;
   * subclasses must match this parameter order.
   */
  public ProfileBinding(Object _bindingComponent, View _root,
      ActionButtonBinding actionButton, MaterialCardView cardView, TextActionBinding toolbar,
      AppCompatImageView imageOne, AppCompatImageView imageTwo, AppCompatImageView imageThree,
      AppCompatImageView imageFour, LinearLayout contentLayout, ConstraintLayout rootLayout,
      RecyclerView recyclerView, TextView titleText, TextView subtitleText, View dividerOne,
      View dividerTwo) {
    super(5, _root, _bindingComponent);
    this.actionButton = actionButton;
    this.cardView = cardView;
    this.toolbar = toolbar;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.imageFour = imageFour;
    this.contentLayout = contentLayout;
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.dividerOne = dividerOne;
    this.dividerTwo = dividerTwo;
  }
}
