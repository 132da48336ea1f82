/*
 * Abstract binding holder for one chat message row. It keeps the bubble and reply bubble, the
 * avatar, status, reaction and photo images, a GIF view, the sender, body, time, timestamp,
 * caption and label texts, and the left and right side layouts. It also holds the message data and
 * the click and long-click listeners. The constructor only stores views; message and both
 * listeners stay null until assigned.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.giphy.sdk.ui.views.GPHMediaView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.pelbezo.core.model.ChatMessageModel;

public abstract class ChatMessageBinding extends ViewDataBinding {
    public final ImageView avatar;
    public final View accent;
    public ChatMessageModel.MessageData message;
    public final MaterialTextView caption;
    public final FrameLayout container;
    public final View divider;
    /**
     * Both listeners are plain fields with no setter here, so assigning one does not by itself
     * touch any view.
     */
    public View.OnClickListener mClickListener;
    public View.OnLongClickListener mLongClickListener;
    public final AppCompatImageView reaction;
    public final ConstraintLayout replyBubble;
    public final ShapeableImageView photo;
    public final TextView senderName;
    public final ImageView status;
    public final LinearLayout leftSide;
    public final LinearLayout rightSide;
    public final MaterialTextView timestamp;
    public final TextView label1;
    public final TextView label2;
    public final MaterialTextView body;
    public final MaterialTextView time;
    public final ConstraintLayout bubble;
    public final GPHMediaView gifView;

    /**
     * Arguments come in a different order from the fields, and many share a type, so a misordered
     * call still compiles but stores views under the wrong names.
     */
    public ChatMessageBinding(Object _bindingComponent, View _root, FrameLayout container, ConstraintLayout bubble, View divider, ImageView avatar, ImageView status, LinearLayout leftSide, LinearLayout rightSide, GPHMediaView gifView, ConstraintLayout replyBubble, ShapeableImageView photo, AppCompatImageView reaction, MaterialTextView timestamp, View accent, TextView senderName, MaterialTextView body, MaterialTextView time, MaterialTextView caption, TextView label1, TextView label2) {
        super(0, _root, _bindingComponent);
        this.container = container;
        this.bubble = bubble;
        this.divider = divider;
        this.avatar = avatar;
        this.status = status;
        this.leftSide = leftSide;
        this.rightSide = rightSide;
        this.gifView = gifView;
        this.replyBubble = replyBubble;
        this.photo = photo;
        this.reaction = reaction;
        this.timestamp = timestamp;
        this.accent = accent;
        this.senderName = senderName;
        this.body = body;
        this.time = time;
        this.caption = caption;
        this.label1 = label1;
        this.label2 = label2;
    }
}
