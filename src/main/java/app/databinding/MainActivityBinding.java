/*
 * Declares the main screen binding with its bottom navigation, a container, a ViewPager2 and an
 * included toolbar binding. It passes 1 to the base constructor, where the other row bindings
 * shown here pass 0. All views are final and set once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class MainActivityBinding extends ViewDataBinding {
  public final BottomNavigationView bottomNav;

  public final FrameLayout container;

  /**
   * A nested binding for the included toolbar layout, which has its own bind pass.
   */
  public final CardImageBinding toolbarBinding;

  public final ViewPager2 viewPager;

  public MainActivityBinding(Object _bindingComponent,
      View _root, BottomNavigationView bottomNav,
      FrameLayout container, CardImageBinding toolbarBinding, ViewPager2 viewPager) {
    super(1, _root, _bindingComponent);
    this.bottomNav = bottomNav;
    this.container = container;
    this.toolbarBinding = toolbarBinding;
    this.viewPager = viewPager;
  }
}
