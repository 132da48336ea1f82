/*
 * Abstract holder for a dashboard layout with a description input, submit button, avatar, two
 * icons, a container, a list, a divider and title texts. The view references are final and set
 * once by the constructor. The view model and click listener are the only mutable fields; this
 * class never assigns them, so they stay null until set from outside.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.pelbezo.presentation.dashboard.vm.DashboardVM;
import com.pelbezo.util.CustomDescriptionEditText;

public abstract class DashboardDescriptionBinding extends ViewDataBinding {

  /**
   * Unlike the view fields this is not final, and nothing here assigns it, so it is null until a
   * caller or subclass sets it.
   */
  public DashboardVM viewModel;
  public View.OnClickListener mClickListener;
  public final MaterialButton submitButton;
  /**
   * Typed as the project's own edit text class rather than a platform widget, so callers can use
   * its API without a cast.
   */
  public final CustomDescriptionEditText descriptionInput;
  public final ShapeableImageView avatarImage;
  public final AppCompatImageView leftIcon;
  public final AppCompatImageView rightIcon;
  public final LinearLayout containerLayout;
  public final RecyclerView recyclerView;
  public final View divider;
  public final MaterialTextView titleText;
  public final TextView subtitleText;

  public DashboardDescriptionBinding(Object bindingComponent, View root,
      MaterialButton submitButton, CustomDescriptionEditText descriptionInput,
      ShapeableImageView avatarImage, AppCompatImageView leftIcon,
      AppCompatImageView rightIcon, LinearLayout containerLayout, RecyclerView recyclerView,
      View divider, MaterialTextView titleText, TextView subtitleText) {
    super(3, root, bindingComponent);
    this.submitButton = submitButton;
    this.descriptionInput = descriptionInput;
    this.avatarImage = avatarImage;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.containerLayout = containerLayout;
    this.recyclerView = recyclerView;
    this.divider = divider;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

}
