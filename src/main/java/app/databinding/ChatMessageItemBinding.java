/*
 * Binds one chat message, a click listener and a long-click listener onto a message row's views.
 * The setters and w() store a value and set its bit in dirtyFlags under the lock: 2 for the click
 * listener, 4 for the message, 16 for the long-click listener. k() sets 32 to request a full pass.
 * d() takes and clears those bits, then works out visibilities, a card colour and image and GIF
 * paths from the message type, reply, translation and deleted state. It writes each group of views
 * only when that group's mask (0x22, 0x24, 0x30 or 0x20) intersects the taken bits.
 */
package app.databinding;

import android.graphics.Typeface;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.util2.ChatUiBindings;

import com.giphy.sdk.ui.views.GPHMediaView;
import com.giphy.sdk.ui.views.GifView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.pelbezo.R;
import com.pelbezo.core.model.ChatMessageModel;
import com.pelbezo.presentation.dashboard.vm.ChatRoomVm;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ChatMessageItemBinding extends ChatMessageBinding3 {
    // The base's views under the names this binding reads.
    private final com.giphy.sdk.ui.views.GPHMediaView messageGifView;
    private final com.google.android.material.textview.MaterialTextView messageStatus;
    private final androidx.constraintlayout.widget.ConstraintLayout messageTextHolder;
    private final com.google.android.material.imageview.ShapeableImageView replyMessageImage;
    private final android.view.View replyMessageOverlay;
    private final android.widget.TextView replyMessageSender;
    private final com.google.android.material.textview.MaterialTextView replyMessageValue;
    private final com.google.android.material.textview.MaterialTextView replyStatus;
    private final com.google.android.material.textview.MaterialTextView replySenderName;

    /**
     * Gives three layout ids their slots, 27 to 29, in the bindings array. Slot 28 is read by the
     * constructor as the base's View argument.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.message_frame_layout, 27);
        sViewsWithIds.put(R.id.image_line, 28);
        sViewsWithIds.put(R.id.tv_google_image, 29);
    }

    /**
     * Created the first time d() sees a non-null click listener and reused after that; d()
     * repoints its listener field on each click pass.
     */
    public ClickDelegate clickDelegate;

    public LongClickDelegate longClickDelegate;

    /**
     * Starts as -1 with every bit set, so h() reports pending work until the constructor's k()
     * replaces it with 32.
     */
    public long dirtyFlags = -1L;

    public final MaterialCardView messageCard;
    public final FrameLayout messageFrameLayout;
    public final AppCompatImageView photoView;
    public final MaterialTextView timeText2;
    public final LinearLayout seenContainer;
    public final MaterialTextView seenText;
    public final LinearLayout reactionContainer;
    public final MaterialTextView reactionText2;
    public final LinearLayout replyContainer;
    public final MaterialTextView replyText;
    public final LinearLayout linkContainer;
    public final MaterialTextView linkText;

    public ChatMessageItemBinding(DataBindingComponent bindingComponent, View root) {
        // Builds the bindings array with m, passing a slot count of 30 and sViewsWithIds, and
        // hands it to the private constructor.
        this(bindingComponent, root, ViewDataBinding.m(bindingComponent, root, 30, null, sViewsWithIds));
    }

    private ChatMessageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast fixes which slot holds which base view, for example slot 1 a ConstraintLayout,
        // slot 14 the GIF view and slot 18 a FrameLayout. A layout whose views differ at these
        // slots fails here with a ClassCastException.
        super(bindingComponent, root, (FrameLayout) bindings[18], (ConstraintLayout) bindings[1], (View) bindings[28], (ImageView) bindings[15], (ImageView) bindings[9], (GPHMediaView) bindings[14], (MaterialTextView) bindings[6], (ConstraintLayout) bindings[2], (ShapeableImageView) bindings[5], (View) bindings[7], (TextView) bindings[4], (MaterialTextView) bindings[10], (MaterialTextView) bindings[8], (MaterialTextView) bindings[17], (MaterialTextView) bindings[3]);
        this.messageGifView = gifAttachment;
        this.messageStatus = messageText;
        this.messageTextHolder = contentLayout;
        this.replyMessageImage = imageAttachment;
        this.replyMessageOverlay = overlay;
        this.replyMessageSender = senderName;
        this.replyMessageValue = dateText;
        this.replyStatus = statusText;
        this.replySenderName = timeText;
        // Each bound view's plain tag is cleared. The root alone keeps a reference to this
        // binding, stored under the R.id.dataBinding key.
        this.frameContainer.setTag(null);
        this.bubble.setTag(null);
        this.thumbnail.setTag(null);
        this.avatar.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Views kept only by this subclass come from slots 11 to 13, 16 and 19 to 26.
        this.messageCard = (MaterialCardView) bindings[11];
        this.messageCard.setTag(null);
        this.messageFrameLayout = (FrameLayout) bindings[12];
        this.messageFrameLayout.setTag(null);
        this.photoView = (AppCompatImageView) bindings[13];
        this.photoView.setTag(null);
        this.timeText2 = (MaterialTextView) bindings[16];
        this.timeText2.setTag(null);
        this.seenContainer = (LinearLayout) bindings[19];
        this.seenContainer.setTag(null);
        this.seenText = (MaterialTextView) bindings[20];
        this.seenText.setTag(null);
        this.reactionContainer = (LinearLayout) bindings[21];
        this.reactionContainer.setTag(null);
        this.reactionText2 = (MaterialTextView) bindings[22];
        this.reactionText2.setTag(null);
        this.replyContainer = (LinearLayout) bindings[23];
        this.replyContainer.setTag(null);
        this.replyText = (MaterialTextView) bindings[24];
        this.replyText.setTag(null);
        this.linkContainer = (LinearLayout) bindings[25];
        this.linkContainer.setTag(null);
        this.linkText = (MaterialTextView) bindings[26];
        this.linkText.setTag(null);
        // These aliases are the same objects as the base fields they were copied from, so clearing
        // tags through them clears those views.
        this.messageGifView.setTag(null);
        this.messageStatus.setTag(null);
        this.messageTextHolder.setTag(null);
        this.replyMessageImage.setTag(null);
        this.replyMessageOverlay.setTag(null);
        this.replyMessageSender.setTag(null);
        this.replyMessageValue.setTag(null);
        this.replyStatus.setTag(null);
        this.reactionText.setTag(null);
        this.replySenderName.setTag(null);
        // Code that holds only the root can get this binding back with getTag(R.id.dataBinding).
        root.setTag(R.id.dataBinding, this);
        // Sets dirtyFlags to 32, so the first d() pass treats every group as changed, including
        // the translated-by label that only the 0x20 mask writes.
        k();
    }

    @Override
    public final boolean h() {
        // Any set bit counts as pending work; the read takes the same lock the writers use.
        synchronized(this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void d() {
        long dirtyFlags;
        // Copying and zeroing under the lock means a setter that runs during this pass sets its
        // bit on the cleared field, so its change is kept for a later pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The fields are snapshotted into locals so the pass works on one set of values even if a
        // setter replaces a field mid-pass.
        View.OnClickListener clickListener = this.clickListener;
        ChatMessageModel.MessageData messageData = this.message;
        View.OnLongClickListener longClickListener = this.longClickListener;
        ClickDelegate clickDelegate;
        // Mask 0x22 means click bit 2 or reset bit 32. When the listener is null the delegate
        // stays null, so photoView's click listener is removed instead of being wrapped around
        // null.
        if (((dirtyFlags & 0x22L) != 0L) && (clickListener != null)) {
            clickDelegate = this.clickDelegate;
            if (clickDelegate == null) {
                clickDelegate = new ClickDelegate();
                this.clickDelegate = clickDelegate;
            }
            clickDelegate.listener = clickListener;
        } else {
            clickDelegate = null;
        }

        // Mask 0x24 means message bit 4 or reset bit 32. The whole derivation below runs only when
        // one of them is set.
        long messageDirty = dirtyFlags & 0x24L;
        boolean isDeleted;
        String messageValue;
        int cardColor;
        int translatedLabelVisibility;
        String replyImagePath;
        ChatMessageModel.MessageData.ReplyMessage replyMessage;
        String translatedMessage;
        String gifPath;
        String replyValue;
        int gifVisibility;
        int replyTextVisibility;
        int textVisibility;
        int endCallVisibility;
        int missCallVisibility;
        int vanishedVisibility;
        int imageVisibility;
        int canceledCallVisibility;
        int selectedVisibility;
        int replySenderVisibility;
        boolean isImage;
        String createdAt;
        int replyImageVisibility;
        String imagePath;
        int startCallVisibility;
        boolean isGiphy;
        int translatedMessageVisibility;
        if (messageDirty != 0L) {
            Boolean vanished;
            ChatMessageModel.MessageData.Message message;
            Boolean selected;
            ChatMessageModel.MessageData.Message message2;
            Boolean msgDeleted;
            // A null messageData leaves every part null, and the values are still derived from
            // those nulls. The view block further down also needs a non-null messageData, though,
            // so in that case the views keep what they showed before.
            if (messageData != null) {
                vanished = messageData.isVanished();
                message = messageData.getMessage();
                createdAt = messageData.getCreatedAt();
                selected = messageData.isSelected();
                message2 = messageData.getMessage();
                msgDeleted = messageData.isMsgDeleted();
            } else {
                vanished = null;
                message = null;
                createdAt = null;
                selected = null;
                message2 = null;
                msgDeleted = null;
            }

            boolean isVanished = ViewDataBinding.t(vanished);
            boolean isSelected = ViewDataBinding.t(selected);
            isDeleted = ViewDataBinding.t(msgDeleted);

            // Each pair of branches records which way a condition went, in bits of the local copy
            // only; the field dirtyFlags was already zeroed and is not touched.
            if (messageDirty != 0L) {
                if (isVanished) {
                    dirtyFlags |= 512L;
                } else {
                    dirtyFlags |= 256L;
                }
            }
            if ((dirtyFlags & 0x24L) != 0L) {
                if (isSelected) {
                    dirtyFlags |= 2147483648L;
                } else {
                    dirtyFlags |= 1073741824L;
                }
            }

            // message and message2 both come from getMessage(). The translated text that is
            // displayed is read from message, but whether translation views show depends on
            // message2's translatedMessage.
            ChatMessageModel.MessageData.MessageType messageType;
            Boolean translated;
            ChatMessageModel.MessageData.Other other;
            if (message != null) {
                messageType = message.getMessageType();
                messageValue = message.getValue();
                replyMessage = message.getReplyMessage();
                translatedMessage = message.getTranslatedMessage();
                other = message.getOther();
                translated = message.isTranslated();
            } else {
                messageType = null;
                translated = null;
                messageValue = null;
                replyMessage = null;
                translatedMessage = null;
                other = null;
            }

            ChatMessageModel.MessageData.ReplyMessage replyMessage2;
            ChatMessageModel.MessageData.Other other2;
            String translatedMessage2;
            if (message2 != null) {
                replyMessage2 = message2.getReplyMessage();
                other2 = message2.getOther();
                translatedMessage2 = message2.getTranslatedMessage();
            } else {
                translatedMessage2 = null;
                replyMessage2 = null;
                other2 = null;
            }

            // Each boolean maps to View.VISIBLE when true and View.GONE when false, and GONE takes
            // the view out of the layout.
            vanishedVisibility = isVanished ? View.VISIBLE : View.GONE;
            selectedVisibility = isSelected ? View.VISIBLE : View.GONE;

            ChatMessageModel.MessageData.MessageType imageType = ChatMessageModel.MessageData.MessageType.IMAGE;
            // Types are compared by enum identity, so a null type matches none of them and every
            // type-driven visibility becomes GONE. For example, a START_CALL message makes only
            // startCallVisibility VISIBLE.
            isImage = (messageType == imageType);

            boolean isStartCall = (messageType == ChatMessageModel.MessageData.MessageType.START_CALL);

            boolean isCanceledCall = (messageType == ChatMessageModel.MessageData.MessageType.CANCELED_CALL);

            ChatMessageModel.MessageData.MessageType textType = ChatMessageModel.MessageData.MessageType.TEXT;
            boolean isText = (messageType == textType);

            boolean isEndCall = (messageType == ChatMessageModel.MessageData.MessageType.END_CALL);

            boolean isMissCall = (messageType == ChatMessageModel.MessageData.MessageType.MISS_CALL);

            isGiphy = (messageType == ChatMessageModel.MessageData.MessageType.GIPHY);

            boolean hasReply = (replyMessage != null);

            boolean isTranslated = ViewDataBinding.t(translated);

            // True when there is no translated text; the visibility built from it below is
            // inverted, GONE when this is true.
            boolean noTranslation = (translatedMessage2 == null);

            if ((dirtyFlags & 0x24L) != 0L) {
                if (isImage) {
                    dirtyFlags |= 0x20000L;
                    dirtyFlags |= 536870912L;
                } else {
                    dirtyFlags |= 0x10000L;
                    dirtyFlags |= 268435456L;
                }
            }
            if ((dirtyFlags & 0x24L) != 0L) {
                if (isStartCall) {
                    dirtyFlags |= 34359738368L;
                } else {
                    dirtyFlags |= 17179869184L;
                }
            }
            if ((dirtyFlags & 0x24L) != 0L) {
                if (isCanceledCall) {
                    dirtyFlags |= 137438953472L;
                } else {
                    dirtyFlags |= 68719476736L;
                }
            }
            if ((dirtyFlags & 0x24L) != 0L) {
                if (isText) {
                    dirtyFlags |= 549755813888L;
                } else {
                    dirtyFlags |= 274877906944L;
                }
            }
            if ((dirtyFlags & 0x24L) != 0L) {
                if (isEndCall) {
                    dirtyFlags |= 8796093022208L;
                } else {
                    dirtyFlags |= 4398046511104L;
                }
            }
            if ((dirtyFlags & 0x24L) != 0L) {
                if (isMissCall) {
                    dirtyFlags |= 524288L;
                } else {
                    dirtyFlags |= 262144L;
                }
            }
            if ((dirtyFlags & 0x24L) != 0L) {
                if (isGiphy) {
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 33554432L;
                } else {
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 16777216L;
                }
            }
            if ((dirtyFlags & 0x24L) != 0L) {
                if (hasReply) {
                    dirtyFlags |= 32768L;
                } else {
                    dirtyFlags |= 16384L;
                }
            }
            if ((dirtyFlags & 0x24L) != 0L) {
                if (isTranslated) {
                    dirtyFlags |= 2097152L;
                } else {
                    dirtyFlags |= 1048576L;
                }
            }
            if ((dirtyFlags & 0x24L) != 0L) {
                if (noTranslation) {
                    dirtyFlags |= 2048L;
                } else {
                    dirtyFlags |= 1024L;
                }
            }

            ChatMessageModel.MessageData.MessageType replyType;
            String senderId;
            if (replyMessage != null) {
                replyType = replyMessage.getMessageType();
                replyValue = replyMessage.getValue();
                senderId = replyMessage.getSenderId();
            } else {
                replyType = null;
                replyValue = null;
                senderId = null;
            }

            String path;
            if (other != null) {
                path = other.getPath();
            } else {
                path = null;
            }

            ChatMessageModel.MessageData.ReplyOther replyOther;
            if (replyMessage2 != null) {
                replyOther = replyMessage2.getOther();
            } else {
                replyOther = null;
            }

            imagePath = (other2 != null) ? other2.getPath() : null;
            imageVisibility = isImage ? View.VISIBLE : View.GONE;
            startCallVisibility = isStartCall ? View.VISIBLE : View.GONE;
            canceledCallVisibility = isCanceledCall ? View.VISIBLE : View.GONE;
            textVisibility = isText ? View.VISIBLE : View.GONE;
            endCallVisibility = isEndCall ? View.VISIBLE : View.GONE;
            missCallVisibility = isMissCall ? View.VISIBLE : View.GONE;
            gifVisibility = isGiphy ? View.VISIBLE : View.GONE;
            // A message that quotes a reply gets the mid_grey resource for its card and any other
            // message gets white_50. Each is passed to g together with messageCard.
            if (hasReply) {
                cardColor = ViewDataBinding.g(R.color.mid_grey, messageCard);
            } else {
                cardColor = ViewDataBinding.g(R.color.white_50, messageCard);
            }
            translatedLabelVisibility = isTranslated ? View.VISIBLE : View.GONE;
            translatedMessageVisibility = noTranslation ? View.GONE : View.VISIBLE;

            // The reply's type is tested against the same TEXT and IMAGE constants. With no reply,
            // replyType and senderId are null, so both tests are false and noSender is true.
            boolean replyIsText = (replyType == textType);
            boolean replyIsImage = (replyType == imageType);
            boolean noSender = (senderId == null);

            if ((dirtyFlags & 0x24L) != 0L) {
                if (replyIsText) {
                    dirtyFlags |= 8388608L;
                } else {
                    dirtyFlags |= 4194304L;
                }
            }
            if ((dirtyFlags & 0x24L) != 0L) {
                if (replyIsImage) {
                    dirtyFlags |= 8589934592L;
                } else {
                    dirtyFlags |= 4294967296L;
                }
            }
            if ((dirtyFlags & 0x24L) != 0L) {
                if (noSender) {
                    dirtyFlags |= 134217728L;
                } else {
                    dirtyFlags |= 67108864L;
                }
            }

            // gifPath is the message's other path exactly as read, including null.
            gifPath = (path == null) ? null : path;
            replyImagePath = (replyOther != null) ? replyOther.getPath() : null;
            replyImageVisibility = replyIsImage ? View.VISIBLE : View.GONE;
            // This visibility drives messageTextHolder. The holder is GONE whenever the reply has
            // no sender id, and that includes messages with no reply at all.
            replySenderVisibility = noSender ? View.GONE : View.VISIBLE;
            replyTextVisibility = replyIsText ? View.VISIBLE : View.GONE;
        } else {
            // These defaults apply to passes without the message or reset bits. They never reach
            // the views, because the view block uses the same 0x24 mask; note that View.VISIBLE
            // itself is 0.
            cardColor = 0;
            startCallVisibility = 0;
            vanishedVisibility = 0;
            imagePath = null;
            createdAt = null;
            isImage = false;
            selectedVisibility = 0;
            isGiphy = false;
            canceledCallVisibility = 0;
            imageVisibility = 0;
            missCallVisibility = 0;
            replyTextVisibility = 0;
            replyImageVisibility = 0;
            replySenderVisibility = 0;
            textVisibility = 0;
            isDeleted = false;
            messageValue = null;
            gifPath = null;
            endCallVisibility = 0;
            translatedLabelVisibility = 0;
            translatedMessageVisibility = 0;
            replyImagePath = null;
            replyMessage = null;
            translatedMessage = null;
            replyValue = null;
            gifVisibility = 0;
        }

        LongClickDelegate longClickDelegate;
        // Mask 0x30 means long-click bit 16 or reset bit 32. A null listener gives a null
        // delegate, which clears long-click handling on all three views it is set on.
        if (((dirtyFlags & 0x30L) != 0L) && (longClickListener != null)) {
            longClickDelegate = this.longClickDelegate;
            if (longClickDelegate == null) {
                longClickDelegate = new LongClickDelegate();
                this.longClickDelegate = longClickDelegate;
            }
            longClickDelegate.listener = longClickListener;
        } else {
            longClickDelegate = null;
        }

        long mediaDirty = dirtyFlags & 0x24L;
        int mediaTimeVisibility;
        int mediaFrameVisibility;
        if (mediaDirty != 0L) {
            // Both expressions are true exactly for IMAGE and GIPHY messages, so the time label
            // and the media frame always share a visibility. For example, IMAGE makes both VISIBLE
            // and TEXT makes both GONE.
            boolean showMediaTime = isGiphy || isImage;
            boolean showMediaFrame = isImage || isGiphy;
            if (mediaDirty != 0L) {
                if (showMediaTime) {
                    dirtyFlags |= 128L;
                } else {
                    dirtyFlags |= 64L;
                }
            }
            if ((dirtyFlags & 0x24L) != 0L) {
                if (showMediaFrame) {
                    dirtyFlags |= 2199023255552L;
                } else {
                    dirtyFlags |= 1099511627776L;
                }
            }
            mediaTimeVisibility = showMediaTime ? View.VISIBLE : View.GONE;
            mediaFrameVisibility = showMediaFrame ? View.VISIBLE : View.GONE;
        } else {
            mediaTimeVisibility = 0;
            mediaFrameVisibility = 0;
        }

        // View writes need a message or reset bit and a non-null messageData. A reset pass with no
        // message leaves every view in this block untouched.
        if ((dirtyFlags & 0x24L) != 0L && messageData != null) {
            this.frameContainer.setVisibility(selectedVisibility);

            View bubble = this.bubble;
            // checkNotNullParameter throws a NullPointerException on null; at this point both
            // bubble and messageData are non-null.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bubble, "v");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(messageData, "msg");
            ChatMessageModel.MessageData.Message bubbleMessage = messageData.getMessage();
            ChatMessageModel.MessageData.MessageType bubbleType;
            if (bubbleMessage != null) {
                bubbleType = bubbleMessage.getMessageType();
            } else {
                bubbleType = null;
            }
            // Image and GIF messages only get the rounded bubble when they quote a reply.
            bubbleBackground: {
                // Any type other than IMAGE or GIPHY, including a null type, gets
                // chat_rounded_left and leaves through the labelled break. Image and GIF types
                // fall through to the reply check, so an IMAGE message with no reply ends up with
                // no background.
                if (bubbleType != ChatMessageModel.MessageData.MessageType.IMAGE) {
                    ChatMessageModel.MessageData.Message current = messageData.getMessage();
                    if ((current != null ? current.getMessageType() : null)
                            != ChatMessageModel.MessageData.MessageType.GIPHY) {
                        bubble.setBackground(androidx.appcompat.content.res.AppCompatResources.getDrawable(bubble.getContext(), R.drawable.chat_rounded_left));
                        break bubbleBackground;
                    }
                }
                ChatMessageModel.MessageData.Message current = messageData.getMessage();
                if ((current != null ? current.getReplyMessage() : null) == null) {
                    bubble.setBackground(null);
                } else {
                    bubble.setBackground(androidx.appcompat.content.res.AppCompatResources.getDrawable(bubble.getContext(), R.drawable.chat_rounded_left));
                }
            }

            // The thumbnail and the avatar both follow the vanished flag and share one visibility.
            this.thumbnail.setVisibility(vanishedVisibility);

            this.avatar.setVisibility(vanishedVisibility);

            this.messageCard.setCardBackgroundColor(cardColor);

            this.messageFrameLayout.setVisibility(mediaFrameVisibility);

            // The image loader gets the message's other path for every type; for non-image types
            // only the GONE visibility below hides the result.
            ChatUiBindings.loadChatImage(this.photoView, imagePath);

            this.photoView.setVisibility(imageVisibility);

            ChatUiBindings.setFormattedTime(this.timeText2, createdAt);

            this.timeText2.setVisibility(mediaTimeVisibility);

            // Each call-log container is tied to one type: seenContainer to MISS_CALL,
            // reactionContainer to CANCELED_CALL, replyContainer to START_CALL and linkContainer
            // to END_CALL. Each text gets the whole messageData. Because the types exclude each
            // other, at most one of these four containers is VISIBLE.
            this.seenContainer.setVisibility(missCallVisibility);

            ChatUiBindings.setCallLogText(this.seenText, messageData);

            this.reactionContainer.setVisibility(canceledCallVisibility);

            ChatUiBindings.setCallLogText(this.reactionText2, messageData);

            this.replyContainer.setVisibility(startCallVisibility);

            ChatUiBindings.setCallLogText(this.replyText, messageData);

            this.linkContainer.setVisibility(endCallVisibility);

            ChatUiBindings.setCallLogText(this.linkText, messageData);

            GifView gifView = this.messageGifView;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(gifView, "view");
            // The asset is loaded only when there is a path. A null path makes no load call and
            // leaves the view as it was, while its visibility is still set below.
            if (gifPath != null) {
                gifView.loadAsset(gifPath);
                gifView.setScaleType(android.widget.ImageView.ScaleType.FIT_CENTER);
            }

            this.messageGifView.setVisibility(gifVisibility);

            AppCompatTextView messageText = this.messageStatus;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(messageText, "v");
            // A deleted message gets the delete icon at the start and its typeface is left alone.
            // Any other message has its icons cleared and its typeface reset to normal.
            if (isDeleted) {
                messageText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_msg_delete, 0, 0, 0);
            } else {
                messageText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                messageText.setTypeface(null, Typeface.NORMAL);
            }

            // messageText and messageStatus are the same view, so the text set here and the
            // visibility set below land on one view.
            TextViewBindingAdapter.setText(this.messageText, messageValue);

            this.messageStatus.setVisibility(textVisibility);

            this.messageTextHolder.setVisibility(replySenderVisibility);

            // The reply image is loaded from the reply's other path and shown only when the
            // reply's type is IMAGE.
            ChatUiBindings.loadChatImage(this.replyMessageImage, replyImagePath);

            this.replyMessageImage.setVisibility(replyImageVisibility);

            // The overlay shares the translated-text visibility with statusText, so both are GONE
            // when there is no translated message.
            this.replyMessageOverlay.setVisibility(translatedMessageVisibility);

            TextViewBindingAdapter.setText(this.senderName, replyValue);

            this.replyMessageSender.setVisibility(replyTextVisibility);

            // dateText gets the same formatted createdAt as timeText2.
            ChatUiBindings.setFormattedTime(this.replyMessageValue, createdAt);

            TextViewBindingAdapter.setText(this.statusText, translatedMessage);

            this.replyStatus.setVisibility(translatedMessageVisibility);

            // The label follows the message's translated flag, not whether translated text exists,
            // so it can show while statusText is GONE.
            this.reactionText.setVisibility(translatedLabelVisibility);

            ChatUiBindings.setReplySender(this.replySenderName, replyMessage);
        }
        // Clicks are wired only to photoView, on click or reset passes.
        if ((0x22L & dirtyFlags) != 0L) {
            this.photoView.setOnClickListener(clickDelegate);
        }
        // Long-clicks are wired to the photo, the GIF view and the message text, all with the same
        // delegate.
        if ((dirtyFlags & 0x30L) != 0L) {
            this.photoView.setOnLongClickListener(longClickDelegate);
            this.messageGifView.setOnLongClickListener(longClickDelegate);
            this.messageStatus.setOnLongClickListener(longClickDelegate);
        }
        // Bit 32 alone selects this, so only reset passes from k() set the translated-by label.
        if ((dirtyFlags & 0x20L) != 0L) {
            ChatUiBindings.setTranslatedByLabel((MaterialTextView) this.reactionText);
        }
    }

    @Override
    public final void k() {
        synchronized(this) {
                // Assigns 32 rather than OR-ing it in, which replaces any pending bits. Nothing is
                // lost, because 32 is part of every mask d() tests (0x22, 0x24, 0x30 and 0x20).
                dirtyFlags = 32L;
        }
        q();
    }

    @Override
    public final boolean n(int localFieldId, int fieldId, Object object) {
        // No observable fields are handled here, so every field change is reported as not causing
        // a rebind.
        return false;
    }

    @Override
    public final boolean w(int variableId, Object variable)  {
        // Returns true for ids 83, 13, 44, 53 and 42 and false for any other id. A value of the
        // wrong type for an id fails its cast with a ClassCastException.
        boolean variableSet = true;
            if (83 == variableId) {
                ChatRoomVm viewModel = (ChatRoomVm) variable;
            }
            else if (13 == variableId) {
                // The click listener is set inline in the same order as the other setters: store
                // the field, set bit 2 under the lock, then call c and q.
                this.clickListener = (View.OnClickListener) variable;
                synchronized(this) {
                    dirtyFlags |= 2L;
                }
                c(13);
                q();
            }
            else if (44 == variableId) {
                setMessage((ChatMessageModel.MessageData) variable);
            }
            else if (53 == variableId) {
                String noTranslationText = (String) variable;
            }
            else if (42 == variableId) {
                setLongClickListener((View.OnLongClickListener) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public final void setMessage(ChatMessageModel.MessageData Message) {
        // The field is stored before bit 4 is set, so a pass that sees the bit also finds the new
        // message.
        this.message = Message;
        synchronized(this) {
            dirtyFlags |= 4L;
        }
        c(44);
        q();
    }
    public final void setLongClickListener(View.OnLongClickListener LongClickListener) {
        // Bit 16 selects the long-click group in d() through the 0x30 mask.
        this.longClickListener = LongClickListener;
        synchronized(this) {
            dirtyFlags |= 16L;
        }
        c(42);
        q();
    }
    /**
     * Forwards clicks to listener; d() installs this delegate only after giving it a non-null
     * listener.
     */
    public static final class ClickDelegate implements android.view.View.OnClickListener {
        public View.OnClickListener listener;

        @Override
        public final void onClick(View arg0)  {
            listener.onClick(arg0);
        } 
    }
    /**
     * Returns the wrapped listener's answer, which tells Android whether the long press was
     * consumed.
     */
    public static final class LongClickDelegate implements android.view.View.OnLongClickListener {
        public View.OnLongClickListener listener;

        @Override
        public final boolean onLongClick(View arg0)  {
            return listener.onLongClick(arg0);
        } 
    }
}
