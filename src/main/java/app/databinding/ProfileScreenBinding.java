/*
 * Abstract binding for a profile screen that exposes twelve views: two buttons, a card, an
 * ExoPlayer PlayerView and its container, header, avatar and banner images, close and share icons,
 * a toolbar and the root layout. It also has fields for a ProfileVM and a click listener, which
 * this constructor does not set. The constructor only copies each view argument into its final
 * field.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.pelbezo.presentation.profile.vm.ProfileVM;

public abstract class ProfileScreenBinding extends ViewDataBinding {
  public final MaterialButton firstButton;

  public final MaterialButton secondButton;

  public final MaterialCardView cardView;

  public final PlayerView playerView;

  public final AppCompatImageView headerImage;

  public final ShapeableImageView avatarImage;

  public final ShapeableImageView bannerImage;

  public final AppCompatImageView closeImage;

  public final AppCompatImageView shareImage;

  public final MaterialToolbar toolbar;

  public final FrameLayout playerContainer;

  public final ConstraintLayout rootLayout;

  public ProfileVM mViewModel;

  public View.OnClickListener mClickListener;

  public ProfileScreenBinding(Object _bindingComponent, View _root,
      MaterialButton firstButton, MaterialButton secondButton, MaterialCardView cardView,
      PlayerView playerView, AppCompatImageView headerImage, ShapeableImageView avatarImage,
      ShapeableImageView bannerImage, AppCompatImageView closeImage,
      AppCompatImageView shareImage, MaterialToolbar toolbar, FrameLayout playerContainer,
      ConstraintLayout rootLayout) {
    // Passes 4 as the first base argument, where the other abstract bindings in this package pass
    // 0.
    super(4, _root, _bindingComponent);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.cardView = cardView;
    this.playerView = playerView;
    this.headerImage = headerImage;
    this.avatarImage = avatarImage;
    this.bannerImage = bannerImage;
    this.closeImage = closeImage;
    this.shareImage = shareImage;
    this.toolbar = toolbar;
    this.playerContainer = playerContainer;
    this.rootLayout = rootLayout;
  }
}
