/*
 * Holds the views of a swipeable chat-room row: two avatar images, left and right containers and a
 * content layout inside a SwipeLayout, and title, subtitle, time and badge text. It also holds the
 * chat room data and the click listener that a concrete subclass binds to those views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.pelbezo.core.model.GetChatRoom;
import com.pelbezo.presentation.helper.custom.view.CircularImageView;
import com.zerobranch.layout.SwipeLayout;

public abstract class ChatRoomItemBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final CircularImageView circularAvatar;

  @NonNull
  public final LinearLayout leftContainer;

  @NonNull
  public final LinearLayout rightContainer;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final SwipeLayout swipeLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final TextView badgeView;

  /**
   * Row data; it stays null until a caller assigns it, so binding code must handle a missing room.
   */
  @Nullable
  public GetChatRoom.Data chatRoom;

  @Nullable
  public android.view.View.OnClickListener clickListener;

  public ChatRoomItemBinding(Object _bindingComponent, View _root,
      ShapeableImageView avatar, CircularImageView circularAvatar, LinearLayout leftContainer,
      LinearLayout rightContainer, ConstraintLayout content, SwipeLayout swipeLayout,
      TextView titleView, TextView subtitleView, TextView timeView, TextView badgeView) {
    // Every view comes from the caller and is stored once in a final field; the base constructor
    // runs before any of these assignments.
    super(0, _root, _bindingComponent);
    this.avatar = avatar;
    this.circularAvatar = circularAvatar;
    this.leftContainer = leftContainer;
    this.rightContainer = rightContainer;
    this.content = content;
    this.swipeLayout = swipeLayout;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.timeView = timeView;
    this.badgeView = badgeView;
  }
}
