/*
 * Abstract binding base that stores five views supplied by a subclass: left and right arrows, an
 * action button, a RecyclerView and a ViewPager2. It declares no variables and binds nothing; the
 * constructor takes button, list, pager, then arrows, an order that differs from the field order,
 * so subclasses must pass arguments in the constructor's order.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.pelbezo.presentation.helper.custom.view.CustomMaterialButton;

public abstract class PagerBinding extends ViewDataBinding {
  public final AppCompatImageView leftArrow;

  public final AppCompatImageView rightArrow;

  public final CustomMaterialButton actionButton;

  public final RecyclerView recyclerView;

  public final ViewPager2 viewPager;

  public PagerBinding(Object _bindingComponent, View _root,
      CustomMaterialButton actionButton, RecyclerView recyclerView, ViewPager2 viewPager,
      AppCompatImageView leftArrow, AppCompatImageView rightArrow) {
    super(0, _root, _bindingComponent);
    this.actionButton = actionButton;
    this.recyclerView = recyclerView;
    this.viewPager = viewPager;
    this.leftArrow = leftArrow;
    this.rightArrow = rightArrow;
  }
}
