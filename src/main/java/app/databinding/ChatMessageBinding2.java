/*
 * Binds one chat message row. Setters and setVariable store a listener or a
 * ChatMessageModel.MessageData, OR a bit into mDirtyFlags under the object lock, and call q().
 * Later, d() takes and zeroes those flags, derives visibilities, text and image paths from the
 * message, and writes them to the views. View updates are grouped by flag mask, so a listener
 * change touches only listener wiring while a message change redraws content. k() sets the
 * full-rebind bit; the constructor calls it so that the first d() fills every group. Listeners
 * reach the views through reusable forwarder objects whose delegate d() refreshes.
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
import androidx.databinding.DataBindingComponent;

import com.giphy.sdk.ui.views.GPHMediaView;
import com.giphy.sdk.ui.views.GifView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.pelbezo.core.model.ChatMessageModel;
import com.pelbezo.presentation.dashboard.vm.ChatRoomVm;

import app.util2.ChatUiBindings;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;

/**
 * Dirty flag bits: 0x4 click listener, 0x8 message, 0x10 long-click listener, 0x20 full rebind.
 */
public final class ChatMessageBinding2 extends ChatMessageBinding {
    // The base's views under the names this binding reads.
    private final android.widget.LinearLayout cancelRow;
    /**
     * Layout ids with no binding tag, mapped to slots 28 and 29 of the 30-slot array that the
     * public constructor passes on; slot 28 becomes a base-class view.
     */
    public static final SparseIntArray viewIdMap;
    /**
     * Created lazily by d() on the first bind that has a non-null click listener, and reused
     * afterwards; only its delegate changes between binds.
     */
    public ClickForwarder mClickListenerForwarder;
    /**
     * Same reuse pattern as the click forwarder, driven by the long-click listener and bit 0x10.
     */
    public LongClickForwarder mLongClickListenerForwarder;
    /**
     * Starts with all bits set, but the constructor's k() call overwrites it with 0x20 before any
     * bind runs. It is read and written only inside synchronized (this).
     */
    public long mDirtyFlags = -1L;
    /**
     * The views below have no counterpart in the base class; each comes from a fixed slot of the
     * mapped array (11, 12, 16, 21, and 23 to 27).
     */
    public final MaterialCardView cardView;
    public final LinearLayout footerLayout;
    public final FrameLayout imageFrame;
    public final LinearLayout replyLayout;
    public final MaterialTextView dateText;
    public final MaterialTextView headerText;
    public final MaterialTextView bodyText;
    public final MaterialTextView replyText;
    public final MaterialTextView footerText;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(com.pelbezo.R.id.image_line, 28);
        sparseIntArray.put(com.pelbezo.R.id.tv_google_image, 29);
    }

    /**
     * Builds the 30-slot view array for the layout and hands it to the private constructor, which
     * casts each slot to the view type the base expects.
     */
    public ChatMessageBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, null, viewIdMap));
    }

    private ChatMessageBinding2(DataBindingComponent bindingComponent, View root, Object[] objs) {
        // The slot order here must match the base constructor's parameter order; a non-null slot
        // of the wrong type throws ClassCastException during construction.
        super(bindingComponent, root, (FrameLayout) objs[17], (ConstraintLayout) objs[1], (View) objs[28],
                (ImageView) objs[15], (ImageView) objs[9], (LinearLayout) objs[22], (LinearLayout) objs[20],
                (GPHMediaView) objs[14], (ConstraintLayout) objs[2], (ShapeableImageView) objs[5],
                (AppCompatImageView) objs[13], (MaterialTextView) objs[6], (View) objs[7], (TextView) objs[4],
                (MaterialTextView) objs[10], (MaterialTextView) objs[8], (MaterialTextView) objs[19],
                (TextView) objs[18], (TextView) objs[3]);
        this.cancelRow = leftSide;
        // Each bound view's tag is set to null once the array is built; afterwards only the root
        // keeps a tag, holding this binding under R.id.dataBinding.
        this.container.setTag(null);
        this.bubble.setTag(null);
        this.avatar.setTag(null);
        this.status.setTag(null);
        this.cancelRow.setTag(null);
        this.rightSide.setTag(null);
        ((ConstraintLayout) objs[0]).setTag(null);
        this.cardView = (MaterialCardView) objs[11];
        this.cardView.setTag(null);
        this.imageFrame = (FrameLayout) objs[12];
        this.imageFrame.setTag(null);
        this.dateText = (MaterialTextView) objs[16];
        this.dateText.setTag(null);
        this.headerText = (MaterialTextView) objs[21];
        this.headerText.setTag(null);
        this.bodyText = (MaterialTextView) objs[23];
        this.bodyText.setTag(null);
        this.replyLayout = (LinearLayout) objs[24];
        this.replyLayout.setTag(null);
        this.replyText = (MaterialTextView) objs[25];
        this.replyText.setTag(null);
        this.footerLayout = (LinearLayout) objs[26];
        this.footerLayout.setTag(null);
        this.footerText = (MaterialTextView) objs[27];
        this.footerText.setTag(null);
        this.gifView.setTag(null);
        this.replyBubble.setTag(null);
        this.photo.setTag(null);
        this.reaction.setTag(null);
        this.timestamp.setTag(null);
        this.accent.setTag(null);
        this.senderName.setTag(null);
        this.body.setTag(null);
        this.time.setTag(null);
        this.caption.setTag(null);
        this.label1.setTag(null);
        this.label2.setTag(null);
        // Storing the binding on the root lets code that holds only the root view get this object
        // back by that id.
        root.setTag(com.pelbezo.R.id.dataBinding, this);
        // Runs last so that every field is assigned before the full-rebind bit 0x20 is set; the
        // first d() then fills all view groups.
        k();
    }

    /**
     * Stores the listener, then sets bit 0x10. The next d() matches only mask 0x30, so it rewires
     * long clicks on gifView, reaction and timestamp and leaves message content alone.
     */
    public final void setLongClickListener(View.OnLongClickListener longClickListener) {
        this.mLongClickListener = longClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(42);
        q();
    }

    /**
     * Sets bit 0x8, which the next d() reads through mask 0x28 to recompute and reapply all
     * message-driven visibility, text and images. Click wiring is untouched, because 0x8 lies
     * outside 0x24 and 0x30.
     */
    public final void setMessage(ChatMessageModel.MessageData messageData) {
        this.message = messageData;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(44);
        q();
    }

    /**
     * Copies and zeroes the flags inside the lock, so a setter that runs during the rest of this
     * pass sets a fresh bit that a later pass picks up. Example: after setMessage alone the copy
     * is 0x8; mask 0x28 matches, so content is rebuilt, while 0x24 and 0x30 do not, so click and
     * long-click wiring stay as they were.
     */
    @Override
    public final void d() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // mClickListener, message and mLongClickListener are base-class fields; reading each into
        // a local once gives one consistent value for the whole pass.
        View.OnClickListener clickListener = this.mClickListener;
        ChatMessageModel.MessageData messageData = this.message;
        View.OnLongClickListener longClickListener = this.mLongClickListener;
        ClickForwarder clickForwarder;
        // With bit 0x4 or 0x20 set and a null listener, clickForwarder stays null, and the 0x24
        // block near the end then sets null click listeners on reaction and timestamp.
        if ((dirtyFlags & 0x24L) != 0L && clickListener != null) {
            clickForwarder = this.mClickListenerForwarder;
            if (clickForwarder == null) {
                clickForwarder = new ClickForwarder();
                this.mClickListenerForwarder = clickForwarder;
            }
            clickForwarder.delegate = clickListener;
        } else {
            clickForwarder = null;
        }
        long messageDirty = dirtyFlags & 0x28L;
        boolean isDeleted;
        int cardColor;
        int translatedVisibility;
        String replyImagePath;
        String messageValue;
        ChatMessageModel.MessageData.ReplyMessage replyMessage;
        String translatedMessage;
        String imagePath;
        String replyValue;
        int imageVisibility;
        int gifVisibility;
        int replyTextVisibility;
        int replySenderVisibility;
        int missCallVisibility;
        int imageFlag;
        int selectedVisibility;
        int startCallVisibility;
        int replyImageVisibility;
        int canceledCallVisibility;
        String createdAt;
        String status;
        int vanishedVisibility;
        int endCallVisibility;
        int gifFlag;
        String gifPath;
        int textVisibility;
        int translatedMessageVisibility;
        // Message-derived values are computed only when the message bit or the full-rebind bit is
        // set. A null message, or a null inner message, turns every getter result here into null.
        if (messageDirty != 0L) {
            Boolean vanished;
            ChatMessageModel.MessageData.Message message;
            Boolean selected;
            ChatMessageModel.MessageData.Message pathMessage;
            Boolean msgDeleted;
            if (messageData != null) {
                vanished = messageData.isVanished();
                message = messageData.getMessage();
                createdAt = messageData.getCreatedAt();
                selected = messageData.isSelected();
                pathMessage = messageData.getMessage();
                msgDeleted = messageData.isMsgDeleted();
                status = messageData.getStatus();
            } else {
                vanished = null;
                message = null;
                createdAt = null;
                selected = null;
                pathMessage = null;
                msgDeleted = null;
                status = null;
            }
            boolean isVanished = ViewDataBinding.safeUnbox(vanished);
            boolean isSelected = ViewDataBinding.safeUnbox(selected);
            isDeleted = ViewDataBinding.safeUnbox(msgDeleted);
            // Each derived condition ORs one of a pair of bits above 0x20 into the local copy, for
            // example 512 when vanished and 256 when not; none of these overlaps the masks 0x24,
            // 0x28 or 0x30 tested below.
            if (messageDirty != 0L) {
                dirtyFlags |= isVanished ? 512L : 256L;
            }
            if ((dirtyFlags & 0x28L) != 0L) {
                dirtyFlags |= isSelected ? 2147483648L : 1073741824L;
            }
            ChatMessageModel.MessageData.Other other;
            Boolean translated;
            ChatMessageModel.MessageData.MessageType messageType;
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
            ChatMessageModel.MessageData.ReplyMessage pathReplyMessage;
            ChatMessageModel.MessageData.Other pathOther;
            String pathTranslatedMessage;
            if (pathMessage != null) {
                pathReplyMessage = pathMessage.getReplyMessage();
                pathOther = pathMessage.getOther();
                pathTranslatedMessage = pathMessage.getTranslatedMessage();
            } else {
                pathTranslatedMessage = null;
                pathReplyMessage = null;
                pathOther = null;
            }
            // Visibility values are the platform constants: 0 is View.VISIBLE and 8 is View.GONE.
            // A vanished message shows the avatar and status, and a selected one shows the
            // container.
            vanishedVisibility = isVanished ? 0 : 8;
            selectedVisibility = isSelected ? 0 : 8;
            // The IMAGE and TEXT constants are kept in locals because the reply's type is compared
            // against them again further down.
            ChatMessageModel.MessageData.MessageType imageType = ChatMessageModel.MessageData.MessageType.IMAGE;
            if (messageType == imageType) {
                imageFlag = 1;
            } else {
                imageFlag = 0;
            }
            int startCallFlag;
            if (messageType == ChatMessageModel.MessageData.MessageType.START_CALL) {
                startCallFlag = 1;
            } else {
                startCallFlag = 0;
            }
            int canceledCallFlag;
            if (messageType == ChatMessageModel.MessageData.MessageType.CANCELED_CALL) {
                canceledCallFlag = 1;
            } else {
                canceledCallFlag = 0;
            }
            ChatMessageModel.MessageData.MessageType textType = ChatMessageModel.MessageData.MessageType.TEXT;
            int textFlag;
            if (messageType == textType) {
                textFlag = 1;
            } else {
                textFlag = 0;
            }
            int endCallFlag;
            if (messageType == ChatMessageModel.MessageData.MessageType.END_CALL) {
                endCallFlag = 1;
            } else {
                endCallFlag = 0;
            }
            int missCallFlag;
            if (messageType == ChatMessageModel.MessageData.MessageType.MISS_CALL) {
                missCallFlag = 1;
            } else {
                missCallFlag = 0;
            }
            // At most one type flag can be 1, since each compares the same messageType with a
            // different constant. A null type, or one not listed, leaves all flags 0 and so hides
            // every type-specific view.
            if (messageType == ChatMessageModel.MessageData.MessageType.GIPHY) {
                gifFlag = 1;
            } else {
                gifFlag = 0;
            }
            int hasReplyFlag;
            if (replyMessage != null) {
                hasReplyFlag = 1;
            } else {
                hasReplyFlag = 0;
            }
            boolean isTranslated = ViewDataBinding.safeUnbox(translated);
            int noTranslationFlag;
            // Visibility of the translated text depends on whether getTranslatedMessage() is null,
            // not on the isTranslated flag, which separately drives the caption. Example:
            // translated true with a null translation shows the caption but hides the accent and
            // time views.
            if (pathTranslatedMessage == null) {
                noTranslationFlag = 1;
            } else {
                noTranslationFlag = 0;
            }
            if ((dirtyFlags & 0x28L) != 0L) {
                long withBit;
                long extraBit;
                if (imageFlag != 0) {
                    withBit = dirtyFlags | 0x8000L;
                    extraBit = 536870912L;
                } else {
                    withBit = dirtyFlags | 0x4000L;
                    extraBit = 268435456L;
                }
                dirtyFlags = withBit | extraBit;
            }
            if ((dirtyFlags & 0x28L) != 0L) {
                dirtyFlags |= startCallFlag != 0 ? 34359738368L : 17179869184L;
            }
            if ((dirtyFlags & 0x28L) != 0L) {
                dirtyFlags |= canceledCallFlag != 0 ? 137438953472L : 68719476736L;
            }
            if ((dirtyFlags & 0x28L) != 0L) {
                dirtyFlags |= textFlag != 0 ? 549755813888L : 274877906944L;
            }
            if ((dirtyFlags & 0x28L) != 0L) {
                dirtyFlags |= endCallFlag != 0 ? 8796093022208L : 4398046511104L;
            }
            if ((dirtyFlags & 0x28L) != 0L) {
                dirtyFlags |= missCallFlag != 0 ? 131072L : 65536L;
            }
            if ((dirtyFlags & 0x28L) != 0L) {
                long withBit;
                long extraBit;
                if (gifFlag != 0) {
                    withBit = dirtyFlags | 0x2000L;
                    extraBit = 33554432L;
                } else {
                    withBit = dirtyFlags | 0x1000L;
                    extraBit = 16777216L;
                }
                dirtyFlags = withBit | extraBit;
            }
            if ((dirtyFlags & 0x28L) != 0L) {
                dirtyFlags |= hasReplyFlag != 0 ? 8388608L : 4194304L;
            }
            if ((dirtyFlags & 0x28L) != 0L) {
                dirtyFlags |= isTranslated ? 524288L : 262144L;
            }
            if ((dirtyFlags & 0x28L) != 0L) {
                dirtyFlags |= noTranslationFlag != 0 ? 2048L : 1024L;
            }
            String replySenderId;
            ChatMessageModel.MessageData.MessageType replyType;
            if (replyMessage != null) {
                replyType = replyMessage.getMessageType();
                replyValue = replyMessage.getValue();
                replySenderId = replyMessage.getSenderId();
            } else {
                replyType = null;
                replyValue = null;
                replySenderId = null;
            }
            String otherPath;
            if (other != null) {
                otherPath = other.getPath();
            } else {
                otherPath = null;
            }
            ChatMessageModel.MessageData.ReplyOther replyOther;
            if (pathReplyMessage != null) {
                replyOther = pathReplyMessage.getOther();
            } else {
                replyOther = null;
            }
            // imagePath and gifPath both read getOther().getPath() of the message, so the image
            // and GIF views are handed the same path; the IMAGE and GIPHY visibilities decide
            // which view shows it.
            imagePath = pathOther != null ? pathOther.getPath() : null;
            imageVisibility = imageFlag != 0 ? 0 : 8;
            if (startCallFlag != 0) {
                startCallVisibility = 0;
            } else {
                startCallVisibility = 8;
            }
            canceledCallVisibility = canceledCallFlag != 0 ? 0 : 8;
            textVisibility = textFlag != 0 ? 0 : 8;
            endCallVisibility = endCallFlag != 0 ? 0 : 8;
            missCallVisibility = missCallFlag != 0 ? 0 : 8;
            gifVisibility = gifFlag != 0 ? 0 : 8;
            // A quoted reply picks colorPrimary for the card, otherwise white_50; each resource id
            // is passed together with cardView to g.
            if (hasReplyFlag != 0) {
                cardColor = ViewDataBinding.g(com.pelbezo.R.color.colorPrimary, cardView);
            } else {
                cardColor = ViewDataBinding.g(com.pelbezo.R.color.white_50, cardView);
            }
            translatedVisibility = isTranslated ? 0 : 8;
            // The mapping is inverted compared with the other flags: a null translation gives
            // GONE, and any non-null translation gives VISIBLE.
            translatedMessageVisibility = noTranslationFlag != 0 ? 8 : 0;
            int replyTextFlag;
            // The reply is matched against the same TEXT and IMAGE constants as the main message.
            // A null reply gives a null replyType, so both reply flags are 0 and both reply views
            // are hidden.
            if (replyType == textType) {
                replyTextFlag = 1;
            } else {
                replyTextFlag = 0;
            }
            int replyImageFlag;
            if (replyType == imageType) {
                replyImageFlag = 1;
            } else {
                replyImageFlag = 0;
            }
            int noSenderFlag;
            // replyBubble is shown whenever the reply has a sender id; a missing reply also has no
            // sender id, so it hides the bubble too.
            if (replySenderId == null) {
                noSenderFlag = 1;
            } else {
                noSenderFlag = 0;
            }
            if ((dirtyFlags & 0x28L) != 0L) {
                dirtyFlags |= replyTextFlag != 0 ? 2097152L : 1048576L;
            }
            if ((dirtyFlags & 0x28L) != 0L) {
                dirtyFlags |= replyImageFlag != 0 ? 8589934592L : 4294967296L;
            }
            dirtyFlags = (dirtyFlags & 0x28L) != 0L ? dirtyFlags | (noSenderFlag != 0 ? 134217728L : 67108864L) : dirtyFlags;
            gifPath = otherPath == null ? null : otherPath;
            replyImagePath = replyOther != null ? replyOther.getPath() : null;
            replyTextVisibility = replyTextFlag != 0 ? 0 : 8;
            replyImageVisibility = replyImageFlag != 0 ? 0 : 8;
            replySenderVisibility = noSenderFlag != 0 ? 8 : 0;
        } else {
            // Placeholders that satisfy definite assignment; every read of them below sits behind
            // the same 0x28 test that would have computed real values.
            cardColor = 0;
            startCallVisibility = 0;
            vanishedVisibility = 0;
            createdAt = null;
            selectedVisibility = 0;
            imageFlag = 0;
            status = null;
            gifFlag = 0;
            canceledCallVisibility = 0;
            endCallVisibility = 0;
            missCallVisibility = 0;
            replyTextVisibility = 0;
            textVisibility = 0;
            replyImageVisibility = 0;
            replySenderVisibility = 0;
            isDeleted = false;
            translatedVisibility = 0;
            translatedMessageVisibility = 0;
            replyImagePath = null;
            messageValue = null;
            replyMessage = null;
            translatedMessage = null;
            gifPath = null;
            imagePath = null;
            replyValue = null;
            imageVisibility = 0;
            gifVisibility = 0;
        }
        LongClickForwarder longClickForwarder;
        // Mirrors the click case, using mask 0x30 (long-click bit or full rebind).
        if ((dirtyFlags & 0x30L) != 0L && longClickListener != null) {
            longClickForwarder = this.mLongClickListenerForwarder;
            if (longClickForwarder == null) {
                longClickForwarder = new LongClickForwarder();
                this.mLongClickListenerForwarder = longClickForwarder;
            }
            longClickForwarder.delegate = longClickListener;
        } else {
            longClickForwarder = null;
        }
        long mediaDirty = dirtyFlags & 0x28L;
        int dateVisibility;
        int imageFrameVisibility;
        if (mediaDirty != 0L) {
            // From here on gifFlag also covers image messages
            int mediaFlag;
            // Example: an IMAGE message has imageFlag 1 and gifFlag 0, which gives mediaFlag 1 and
            // then gifFlag 1, so both the date and the image frame are shown. A TEXT message
            // leaves both flags 0 and hides both.
            if (gifFlag != 0) {
                mediaFlag = 1;
            } else {
                mediaFlag = imageFlag;
            }
            if (imageFlag != 0) {
                gifFlag = 1;
            }
            if (mediaDirty != 0L) {
                dirtyFlags |= mediaFlag != 0 ? 128L : 64L;
            }
            if ((dirtyFlags & 0x28L) != 0L) {
                dirtyFlags |= gifFlag != 0 ? 2199023255552L : 1099511627776L;
            }
            dateVisibility = mediaFlag != 0 ? 0 : 8;
            imageFrameVisibility = gifFlag != 0 ? 0 : 8;
        } else {
            dateVisibility = 0;
            imageFrameVisibility = 0;
        }
        if ((dirtyFlags & 0x28L) != 0L && messageData != null) {
            // The whole container is visible only while the message is selected.
            this.container.setVisibility(selectedVisibility);
            View bubbleView = this.bubble;
            // This block needs a non-null message. With no message, the views are left as they
            // are.
            NullChecks.checkParameter(bubbleView, "v");
            NullChecks.checkParameter(messageData, "msg");
            ChatMessageModel.MessageData.Message currentMessage = messageData.getMessage();
            ChatMessageModel.MessageData.MessageType currentType;
            if (currentMessage != null) {
                currentType = currentMessage.getMessageType();
            } else {
                currentType = null;
            }
            // Media messages drop the bubble background unless they quote a reply
            bubbleBackground: {
                // The labelled block lets a non-media type set the rounded background and jump
                // past the reply check. The type is read again from messageData here rather than
                // taken from the flags computed above.
                if (currentType != ChatMessageModel.MessageData.MessageType.IMAGE) {
                    ChatMessageModel.MessageData.Message typeMessage = messageData.getMessage();
                    if ((typeMessage != null ? typeMessage.getMessageType() : null)
                            != ChatMessageModel.MessageData.MessageType.GIPHY) {
                        bubbleView.setBackground(ContextCompat.getDrawable(bubbleView.getContext(), com.pelbezo.R.drawable.chat_rounded_right));
                        break bubbleBackground;
                    }
                }
                ChatMessageModel.MessageData.Message replyCheckMessage = messageData.getMessage();
                if ((replyCheckMessage != null ? replyCheckMessage.getReplyMessage() : null) == null) {
                    bubbleView.setBackground(null);
                } else {
                    bubbleView.setBackground(ContextCompat.getDrawable(bubbleView.getContext(), com.pelbezo.R.drawable.chat_rounded_right));
                }
            }
            this.avatar.setVisibility(vanishedVisibility);
            this.status.setVisibility(vanishedVisibility);
            // Each call-log kind shows its own row: cancelRow for CANCELED_CALL and rightSide for
            // MISS_CALL, then below, replyLayout for START_CALL and footerLayout for END_CALL.
            this.cancelRow.setVisibility(canceledCallVisibility);
            this.rightSide.setVisibility(missCallVisibility);
            this.cardView.setCardBackgroundColor(cardColor);
            this.imageFrame.setVisibility(imageFrameVisibility);
            // The date line under media gets its time and tick icon from createdAt and status; for
            // text messages the same pair goes to body instead.
            ChatUiBindings.setFormattedTime(this.dateText, createdAt);
            ChatUiBindings.setTickIcon(this.dateText, status);
            this.dateText.setVisibility(dateVisibility);
            // All four call-log text views receive the whole message; which of them is seen
            // follows from the type visibilities.
            ChatUiBindings.setCallLogText(this.headerText, messageData);
            ChatUiBindings.setCallLogText(this.bodyText, messageData);
            this.replyLayout.setVisibility(startCallVisibility);
            ChatUiBindings.setCallLogText(this.replyText, messageData);
            this.footerLayout.setVisibility(endCallVisibility);
            ChatUiBindings.setCallLogText(this.footerText, messageData);
            GifView gif = this.gifView;
            NullChecks.checkParameter(gif, "view");
            // With a null path, loadAsset is skipped and whatever the GIF view already holds
            // stays; gifVisibility below decides whether it is seen.
            if (gifPath != null) {
                gif.loadAsset(gifPath);
                gif.setScaleType(android.widget.ImageView.ScaleType.FIT_CENTER);
            }
            this.gifView.setVisibility(gifVisibility);
            this.replyBubble.setVisibility(replySenderVisibility);
            // photo shows the quoted reply's image and reaction shows the message's own image;
            // each is loaded before its visibility is set.
            ChatUiBindings.loadChatImage(this.photo, replyImagePath);
            this.photo.setVisibility(replyImageVisibility);
            ChatUiBindings.loadChatImage(this.reaction, imagePath);
            this.reaction.setVisibility(imageVisibility);
            AppCompatTextView messageView = this.timestamp;
            NullChecks.checkParameter(messageView, "v");
            // The deleted branch only adds the delete icon at the start; the typeface is reset to
            // normal only in the other branch.
            if (isDeleted) {
                messageView.setCompoundDrawablesWithIntrinsicBounds(com.pelbezo.R.drawable.ic_msg_delete, 0, 0, 0);
            } else {
                messageView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                messageView.setTypeface(null, Typeface.NORMAL);
            }
            // timestamp carries the message text itself and, like body below, is shown only for
            // TEXT messages.
            TextBindingAdapter.setText(this.timestamp, messageValue);
            this.timestamp.setVisibility(textVisibility);
            this.accent.setVisibility(translatedMessageVisibility);
            this.senderName.setVisibility(replyTextVisibility);
            TextBindingAdapter.setText(this.senderName, replyValue);
            ChatUiBindings.setFormattedTime(this.body, createdAt);
            this.body.setVisibility(textVisibility);
            ChatUiBindings.setTickIcon(this.body, status);
            TextBindingAdapter.setText(this.time, translatedMessage);
            this.time.setVisibility(translatedMessageVisibility);
            this.caption.setVisibility(translatedVisibility);
            // label1 shows the raw status string; label2 gets the quoted reply, possibly null,
            // through setReplySender.
            TextBindingAdapter.setText(this.label1, status);
            ChatUiBindings.setReplySender(this.label2, replyMessage);
        }
        // The listener blocks run outside the message-null check, so they apply even when no
        // message is set. Long clicks cover gifView, reaction and timestamp; plain clicks cover
        // only reaction and timestamp.
        if ((dirtyFlags & 0x30L) != 0L) {
            this.gifView.setOnLongClickListener(longClickForwarder);
            this.reaction.setOnLongClickListener(longClickForwarder);
            this.timestamp.setOnLongClickListener(longClickForwarder);
        }
        if ((0x24L & dirtyFlags) != 0L) {
            this.reaction.setOnClickListener(clickForwarder);
            this.timestamp.setOnClickListener(clickForwarder);
        }
        // The translated-by label is set only when bit 0x20 is present, which happens after k();
        // message-only passes leave it alone.
        if ((dirtyFlags & 0x20L) != 0L) {
            ChatUiBindings.setTranslatedByLabel(this.caption);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void k() {
        synchronized (this) {
            this.mDirtyFlags = 32L;
        }
        q();
    }

    @Override
    public final boolean n(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Dispatches by variable id: 13 is the click listener (bit 0x4), 44 the message and 42 the
        // long-click listener, and 83 and 50 are also accepted. Any other id returns false. A
        // value of the wrong type throws ClassCastException from the cast.
        if (83 == variableId) {
            // Only type-checked; no binding uses it
            ChatRoomVm vm = (ChatRoomVm) variable;
        } else if (50 == variableId) {
            // Only type-checked; no binding uses it
            String text = (String) variable;
        } else if (13 == variableId) {
            // The click listener has no setter of its own, so it is handled here with the same
            // sequence of store, set bit, notify and q().
            this.mClickListener = (View.OnClickListener) variable;
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            notifyPropertyChanged(13);
            q();
        } else if (44 == variableId) {
            setMessage((ChatMessageModel.MessageData) variable);
        } else {
            if (42 != variableId) {
                return false;
            }
            setLongClickListener((View.OnLongClickListener) variable);
        }
        return true;
    }

    /**
     * d() sets delegate before attaching a forwarder, so a click reaches the listener from the
     * latest bind. When the listener becomes null, the views are given null instead and the old
     * delegate stays in place.
     */
    public static final class ClickForwarder implements View.OnClickListener {
        public View.OnClickListener delegate;

        @Override
        public final void onClick(View view) {
            this.delegate.onClick(view);
        }
    }

    public static final class LongClickForwarder implements View.OnLongClickListener {
        public View.OnLongClickListener delegate;

        @Override
        public final boolean onLongClick(View view) {
            return this.delegate.onLongClick(view);
        }
    }
}
