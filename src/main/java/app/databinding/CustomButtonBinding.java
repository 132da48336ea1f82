package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pelbezo.presentation.helper.custom.view.CustomMaterialButton;

/**
 * Wraps a single CustomMaterialButton and declares no variables of its own.
 */
public abstract class CustomButtonBinding extends ViewDataBinding {
  public final CustomMaterialButton actionButton;

  public CustomButtonBinding(Object _bindingComponent, View _root,
      CustomMaterialButton actionButton) {
    super(_bindingComponent, _root, 0);
    this.actionButton = actionButton;
  }
}
