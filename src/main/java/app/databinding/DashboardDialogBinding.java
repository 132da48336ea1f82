/*
 * Gives the verification sheet's code typed references to its two buttons and profile image, each
 * stored once through a subclass's constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.pelbezo.presentation.helper.custom.view.CustomMaterialButton;

/**
 * Abstract binding of the "get verified" sheet (verify_bottom_sheet_dialog): the verify and
 * maybe-later buttons and the profile picture.
 */
public abstract class DashboardDialogBinding extends ViewDataBinding {
  @NonNull
  public final CustomMaterialButton btnGetVerified;

  @NonNull
  public final MaterialButton btnMaybeLater;

  @NonNull
  public final ShapeableImageView ivDialogProfile;

  public DashboardDialogBinding(Object _bindingComponent, View _root, CustomMaterialButton btnGetVerified,
      MaterialButton btnMaybeLater, ShapeableImageView ivDialogProfile) {
    // Zero observable slots: this binding watches no fields for changes.
    super(_bindingComponent, _root, 0);
    this.btnGetVerified = btnGetVerified;
    this.btnMaybeLater = btnMaybeLater;
    this.ivDialogProfile = ivDialogProfile;
  }
}
