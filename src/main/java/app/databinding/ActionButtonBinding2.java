/*
 * Declares the views and variable slots of a button layout that pairs a MaterialButton with an
 * icon, a progress bar and a label. A concrete subclass supplies the binding logic, including how
 * setButtonText is applied.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class ActionButtonBinding2 extends ViewDataBinding {
  @NonNull
  public final MaterialButton button;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialTextView textView;

  @NonNull
  public final View container;

  /**
   * Observable loading flag that stays null until a caller assigns it, so readers must handle the
   * unset case.
   */
  @Nullable
  public ObservableField<Boolean> loadingState;

  @Nullable
  public String buttonText;

  @Nullable
  public android.view.View.OnClickListener clickListener;

  public ActionButtonBinding2(Object _bindingComponent, View _root,
      MaterialButton button, ImageView icon, ProgressBar progressBar, MaterialTextView textView,
      View container) {
    // The view fields are assigned only after super returns, so the base constructor runs while
    // they are still unset.
    super(1, _root, _bindingComponent);
    this.button = button;
    this.icon = icon;
    this.progressBar = progressBar;
    this.textView = textView;
    this.container = container;
  }

  public abstract void setButtonText(@Nullable String buttonText);
}
