/*
 * Static view-binding helpers for chat screens that turn chat room, message and status values into
 * text, icons, visibility and images. Several read the signed-in user's id and the storage base
 * URL from SecurePrefs, fetched through a Hilt entry point on each call. They compare that id with
 * the room creator or reply sender to decide which side of the conversation to show. Image helpers
 * hand off to ImageLoaderUtils. Time helpers reformat server timestamps and leave the view
 * untouched when parsing fails.
 */
package app.util2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.core.AppHolder;
import dagger.hilt.android.EntryPointAccessors;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import com.google.android.material.textview.MaterialTextView;
import com.pelbezo.R;
import com.pelbezo.core.model.ChatMessageModel;
import com.pelbezo.core.model.GetChatRoom;
import com.pelbezo.core.model.LoginModel;
import com.pelbezo.presentation.helper.custom.view.CircularImageView;
import app.factory.ResponseHolder;
import kotlin.jvm.internal.Intrinsics;
import logging.Logger2;
import app.storage.SecurePrefs;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Locale;

public final class ChatUiBindings {
    /**
     * Shows You when the reply's sender id equals the signed-in user's id, otherwise the sender's
     * name or an empty string. A null reply leaves the current text in place. Because the
     * comparison is null-safe, a null sender id with no stored login also counts as a match and
     * shows You.
     */
    public static final void setReplySender(TextView view, ChatMessageModel.MessageData.ReplyMessage replyMessage) {
        Intrinsics.checkNotNullParameter(view, "view");
        if (replyMessage != null) {
            Context context = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "view.context");
            SecurePrefs pref = EntryPointAccessors.fromApplication(context, ResponseHolder.ResultSource.class).getPayload();
            String senderId = replyMessage.getSenderId();
            LoginModel.LoginResModel loginResponse = pref.loginResponse;
            LoginModel.Data data;
            String id = null;
            if (loginResponse != null && (data = loginResponse.getData()) != null) {
                id = data.getId();
            }
            if (Intrinsics.areEqual(senderId, id)) {
                view.setText("You");
            } else {
                view.setText(replyMessage.getSenderName()!= null ? replyMessage.getSenderName() : "");
            }
        }
    }
    public static final void setTranslatedByLabel(MaterialTextView materialTextView) {
        Intrinsics.checkNotNullParameter(materialTextView, "view");
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append("Translated by ");
        Intrinsics.checkNotNullExpressionValue(spannableStringBuilder, "SpannableStringBuilder()\u2026.append(\"Translated by \")");
        // Style 1 is Typeface.BOLD and flag 17 is SPAN_INCLUSIVE_EXCLUSIVE; the span starts at 14,
        // the length of the first phrase with its trailing space, and ends at 20, so only the
        // second appended word is bold.
        StyleSpan styleSpan = new StyleSpan(1);
        int length = spannableStringBuilder.length();
        spannableStringBuilder.append("Google");
        spannableStringBuilder.setSpan(styleSpan, length, spannableStringBuilder.length(), 17);
        materialTextView.setText(spannableStringBuilder);
    }
    /**
     * Names the other party. A room with no id shows Deleted User before any user comparison. If
     * the signed-in user created the room, the participator's full name is shown, otherwise the
     * creator's. A missing participator or creator sets null, which leaves the view empty.
     */
    public static final void setChatRoomName(TextView textView, GetChatRoom.Data room) {
        Intrinsics.checkNotNullParameter(textView, "view");
        if (room != null) {
            Context context = textView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "view.context");
            SecurePrefs pref = EntryPointAccessors.fromApplication(context, ResponseHolder.ResultSource.class).getPayload();
            if (room.getId() == null) {
                textView.setText("Deleted User");
                return;
            }
            LoginModel.Data data = pref.loginResponse != null ? pref.loginResponse.getData() : null;
            GetChatRoom.Data.Creator creator = room.getCreator();
            // Show the other side of the conversation
            if (Intrinsics.areEqual(data != null ? data.getId() : null, creator != null ? creator.getId() : null)) {
                GetChatRoom.Data.Participator participator = room.getParticipator();
                textView.setText(participator != null ? participator.getFullName() : null);
            } else {
                GetChatRoom.Data.Creator roomCreator = room.getCreator();
                textView.setText(roomCreator != null ? roomCreator.getFullName() : null);
            }
        }
    }
    public static final void setFormattedTime(MaterialTextView materialTextView, String str) {
        Intrinsics.checkNotNullParameter(materialTextView, "v");
        Intrinsics.checkNotNullParameter(str, "time");
        // The input uses 24-hour HH, and the output is 24-hour HH. Element 1 after splitting on
        // the space is the HH:mm time.
        DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        DateFormat simpleDateFormat2 = new SimpleDateFormat("MM-dd-yyyy HH:mm");
        try {
            // Parsing with the first pattern, formatting with the second, then taking the part
            // after the space turns a stamp ending in 14:05:09 into 14:05; a ParseException leaves
            // the text as it was.
            materialTextView.setText((CharSequence) CollectionsKt.toMutableList((Collection) StringsKt.split(simpleDateFormat2.format(simpleDateFormat.parse(str)), new String[]{" "}, false, 0)).get(1));
        } catch (ParseException e) {
            e.getMessage();
        }
    }
    public static final void loadChatImage(AppCompatImageView appCompatImageView, String str) {
        Intrinsics.checkNotNullParameter(appCompatImageView, "view");
        Context context = appCompatImageView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "view.context");
        SecurePrefs pref = EntryPointAccessors.fromApplication(context, ResponseHolder.ResultSource.class).getPayload();
        if (str != null && StringsKt.startsWith(str, "content://", false)) {
            ImageLoaderUtils.loadImage(appCompatImageView, str, null, null, false, false, false);
        } else {
            ImageLoaderUtils.loadImage(appCompatImageView, (pref.appData != null && pref.appData.getLinks() != null ? pref.appData.getLinks().getStorage() : null) + "/" + str, null, null, false, false, false);
        }
    }
    /**
     * sent maps to a single tick and seen to a double tick; any other status, null included, shows
     * the pending clock. The icon goes at the end of the text, and the zeros clear the other
     * compound drawables.
     */
    public static final void setTickIcon(MaterialTextView materialTextView, String str) {
        Intrinsics.checkNotNullParameter(materialTextView, "v");
        if (Intrinsics.areEqual(str, "sent")) {
            materialTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.single_tick_icon, 0);
        } else if (Intrinsics.areEqual(str, "seen")) {
            materialTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.double_tick_icon, 0);
        } else {
            materialTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.time_pending_icon, 0);
        }
    }
    /**
     * Uses the same creator comparison as setChatRoomName, without the deleted-user case, and
     * loads the other party's profile path under the storage base URL. Flags 12 set bits 4 and 8
     * of loadUrlImage, which force blur off and caching on whatever the two boolean arguments say.
     */
    public static final void loadChatRoomAvatar(CircularImageView circularImageView, GetChatRoom.Data room) {
        Intrinsics.checkNotNullParameter(circularImageView, "view");
        if (room != null) {
            Context context = circularImageView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "view.context");
            SecurePrefs pref = EntryPointAccessors.fromApplication(context, ResponseHolder.ResultSource.class).getPayload();
            LoginModel.Data data = pref.loginResponse != null ? pref.loginResponse.getData() : null;
            GetChatRoom.Data.Creator creator = room.getCreator();
            if (Intrinsics.areEqual(data != null ? data.getId() : null, creator != null ? creator.getId() : null)) {
                ImageLoaderUtils.loadUrlImage(circularImageView, (pref.appData != null && pref.appData.getLinks() != null ? pref.appData.getLinks().getStorage() : null) + "/" + (room.getParticipator() != null ? room.getParticipator().getProfile() : null), false, false, 12);
            } else {
                ImageLoaderUtils.loadUrlImage(circularImageView, (pref.appData != null && pref.appData.getLinks() != null ? pref.appData.getLinks().getStorage() : null) + "/" + (room.getCreator() != null ? room.getCreator().getProfile() : null), false, false, 12);
            }
        }
    }

    public static final void setImage(ImageView view, Drawable photo) {
        Intrinsics.checkNotNullParameter(view, "view");
        view.setImageDrawable(photo);
    }

    public static final void setOnlineStatus(View view, String status) {
        Intrinsics.checkNotNullParameter(view, "view");
        Logger2.logInfo("Online status " + status);
        // The match ignores case. Only "online" gives VISIBLE. Anything else, including null,
        // gives GONE.
        boolean areEqual = Intrinsics.areEqual(status != null ? status.toLowerCase(Locale.ROOT) : null, "online");
        int visibility = View.VISIBLE;
        if (!areEqual) {
            visibility = View.GONE;
        }
        view.setVisibility(visibility);
    }

    @SuppressLint("SetTextI18n")
    public static final void setCallLogText(MaterialTextView v, ChatMessageModel.MessageData message) {
        Intrinsics.checkNotNullParameter(v, "v");
        Context context = v.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "v.context");
        EntryPointAccessors.fromApplication(context, ResponseHolder.ResultSource.class).getPayload();

        DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // The output pattern keeps date and time around a single space, so splitting yields the
        // date at index 0 and HH:mm at index 1.
        DateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
        try {
            java.util.List parts = CollectionsKt.toMutableList((Collection) StringsKt.split(simpleDateFormat2.format(simpleDateFormat.parse(message.getCreatedAt())), new String[]{" "}, false, 0));
            ChatMessageModel.MessageData.Message chatMessage = message.getMessage();
            if (Intrinsics.areEqual(chatMessage != null ? chatMessage.getType() : null, "voicelog")) {
                ChatMessageModel.MessageData.Message callMessage = message.getMessage();
                ChatMessageModel.MessageData.Other other;
                String type = null;
                if (callMessage != null && (other = callMessage.getOther()) != null) {
                    type = other.getType();
                }
                if (type != null) {
                    // parts.get(1) is the time of day
                    switch (type) {
                        case "start_time":
                            v.setText(AppHolder.getContext().getString(R.string.txt_call_started) + " " + parts.get(1));
                            break;
                        case "end_time":
                            v.setText(AppHolder.getContext().getString(R.string.txt_call_ended) + " " + parts.get(1));
                            break;
                        case "missed_call":
                            v.setText(AppHolder.getContext().getString(R.string.txt_call_miss_call) + " " + parts.get(1));
                            break;
                        case "canceled_call":
                            v.setText(AppHolder.getContext().getString(R.string.txt_call_canceled) + " " + parts.get(1));
                            break;
                        default:
                            break;
                    }
                }
            }
        } catch (ParseException e) {
            e.getMessage();
        }
    }
}
