/*
 * Holds the views of a chat message layout as final fields, each set once by the constructor from
 * the instances the caller passes. It also carries mutable message, click-listener and
 * long-click-listener variables for subclasses to bind, and declares no binding logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.giphy.sdk.ui.views.GPHMediaView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.pelbezo.core.model.ChatMessageModel;

/**
 * {@link ChatMessageBinding3} is an abstract data binding class that holds the views
 * and variable fields of its layout.
 */
public abstract class ChatMessageBinding3 extends ViewDataBinding {

  public final FrameLayout frameContainer;

  public final ConstraintLayout bubble;

  public final View statusIndicator;

  public final ImageView thumbnail;

  public final ImageView avatar;

  public final GPHMediaView gifAttachment;

  public final MaterialTextView dateText;

  public final ConstraintLayout contentLayout;

  public final ShapeableImageView imageAttachment;

  public final View overlay;

  public final TextView senderName;

  public final MaterialTextView messageText;

  public final MaterialTextView timeText;

  public final MaterialTextView statusText;

  public final TextView reactionText;

  /**
   * There is no setter here, so the field stays null until a subclass or caller assigns it.
   */
  public ChatMessageModel.MessageData message;

  public View.OnClickListener clickListener;

  public View.OnLongClickListener longClickListener;

  /**
   * Each view argument is stored exactly as given; super receives 0, root and component.
   */
  public ChatMessageBinding3(Object component, View root, FrameLayout frameContainer,
      ConstraintLayout bubble, View statusIndicator, ImageView thumbnail, ImageView avatar,
      GPHMediaView gifAttachment, MaterialTextView dateText, ConstraintLayout contentLayout,
      ShapeableImageView imageAttachment, View overlay, TextView senderName,
      MaterialTextView messageText, MaterialTextView timeText, MaterialTextView statusText,
      TextView reactionText) {
    super(0, root, component);
    this.frameContainer = frameContainer;
    this.bubble = bubble;
    this.statusIndicator = statusIndicator;
    this.thumbnail = thumbnail;
    this.avatar = avatar;
    this.gifAttachment = gifAttachment;
    this.dateText = dateText;
    this.contentLayout = contentLayout;
    this.imageAttachment = imageAttachment;
    this.overlay = overlay;
    this.senderName = senderName;
    this.messageText = messageText;
    this.timeText = timeText;
    this.statusText = statusText;
    this.reactionText = reactionText;
  }

}
