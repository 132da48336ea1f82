/*
 * Abstract holder for a swipeable challenge row: avatar, content layout, swipe container and name
 * text are final views set by the constructor, while the challenge item and click listener are
 * mutable fields assigned from outside.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;


import com.pelbezo.core.model.GameChallengeItem;
import com.pelbezo.presentation.helper.custom.view.CircularImageView;
import com.zerobranch.layout.SwipeLayout;

public abstract class GameChallengeItemBinding extends ViewDataBinding {

  public GameChallengeItem challengeItem;
  public View.OnClickListener clickListener;
  public final CircularImageView avatarImage;
  public final LinearLayout contentLayout;
  public final SwipeLayout swipeLayout;
  public final TextView nameText;

  public GameChallengeItemBinding(Object bindingComponent, View root, CircularImageView avatarImage,
      LinearLayout contentLayout, SwipeLayout swipeLayout, TextView nameText) {
    super(0, root, bindingComponent);
    this.avatarImage = avatarImage;
    this.contentLayout = contentLayout;
    this.swipeLayout = swipeLayout;
    this.nameText = nameText;
  }

}
