/*
 * Abstract base binding that keeps nine views passed in by a subclass as public final fields, each
 * set once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ScreenBaseBinding extends ViewDataBinding {
   /**
    * Set to 0 in the static block below.
    */
   public static final int bindingIndex;
   public final ShapeableImageView avatarView;
   public final MaterialButton button;
   public final LottieAnimationView animationView;
   public final EditText editText;
   public final AppCompatImageView iconView;
   public final ImageView imageView;
   public final ProgressBar progressBar;
   public final MaterialTextView textView;
   public final ViewPager2 viewPager;

   static {
      bindingIndex = 0;
   }

   /**
    * The parameter order differs from the field order, so a subclass must pass image, pager, icon,
    * avatar, animation, progress, button, text and edit views in exactly this sequence.
    */
   public ScreenBaseBinding(Object bindingComponent, View view, ImageView imageView, ViewPager2 viewPager,
         AppCompatImageView iconView, ShapeableImageView avatarView, LottieAnimationView animationView,
         ProgressBar progressBar, MaterialButton button, MaterialTextView textView, EditText editText) {
      super(0, view, bindingComponent);
      this.imageView = imageView;
      this.viewPager = viewPager;
      this.iconView = iconView;
      this.avatarView = avatarView;
      this.animationView = animationView;
      this.progressBar = progressBar;
      this.button = button;
      this.textView = textView;
      this.editText = editText;
   }
}
