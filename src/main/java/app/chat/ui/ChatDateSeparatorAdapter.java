/*
 * Supplies sticky date headers for a chat list from one shared message list and the activity's
 * string resources. isDateBoundary tells the decoration whether a row ends a run of messages with
 * the same yyyy-MM-dd day, by comparing that row's day with the next row's day. getDateLabel turns
 * a row's day into a today or yesterday string, or a dd-MM-yyyy date. Both methods take each day
 * from the message's updatedAt text through DateUtils2, so a message without a parsable updatedAt
 * has no day.
 */
package app.chat.ui;

import android.annotation.SuppressLint;

import app.decoration.StickyHeaderDecoration;
import app.util2.DateUtils2;
import com.pelbezo.R;
import com.pelbezo.core.model.ChatMessageModel;
import com.pelbezo.presentation.dashboard.view.fragment.chat.ChatActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class ChatDateSeparatorAdapter implements StickyHeaderDecoration.SectionCallback {
    public final List<ChatMessageModel.MessageData> messages;
    public final ChatActivity activity;

    /**
     * The list is kept by reference, so later changes to it are seen by both methods.
     */
    public ChatDateSeparatorAdapter(ArrayList list, ChatActivity activity) {
        this.messages = list;
        this.activity = activity;
    }

    @Override
    public final boolean isDateBoundary(int position) {
        boolean isCurrentDayDifferentFromNextDay;
        boolean isListValid = false;
        if (this.messages != null && !this.messages.isEmpty()) {
            isListValid = true;
        }
        // A null or empty list never reports a boundary.
        if (!isListValid) {
            isCurrentDayDifferentFromNextDay = false;
        } else if (position == kotlin.collections.CollectionsKt.getLastIndex(this.messages)) {
            isCurrentDayDifferentFromNextDay = true;
        } else {
            // getOrNull gives null for a position outside the list, which leaves the day null
            // instead of throwing.
            ChatMessageModel.MessageData messageObj = kotlin.collections.CollectionsKt.getOrNull(this.messages, position);
            String currentMessageDay = null;
            String updatedAt;
            if (messageObj != null && (updatedAt = messageObj.getUpdatedAt()) != null) {
                Date date = DateUtils2.parseDate(updatedAt, "yyyy-MM-dd hh:mm:ss");
                if (date != null) {
                    currentMessageDay = DateUtils2.formatDate(date, "yyyy-MM-dd");
                }
            }

            ChatMessageModel.MessageData nextMessage = kotlin.collections.CollectionsKt.getOrNull(this.messages, position + 1);
            String nextMessageDay = null;
            if (nextMessage != null && (updatedAt = nextMessage.getUpdatedAt()) != null) {
                Date nextMessageDate = DateUtils2.parseDate(updatedAt, "yyyy-MM-dd hh:mm:ss");
                if (nextMessageDate != null) {
                    nextMessageDay = DateUtils2.formatDate(nextMessageDate, "yyyy-MM-dd");
                }
            }
            // Days are compared as strings, with null equal only to null. Two messages on the same
            // day give false, a day against a null day gives true, and two unparsable messages
            // give false.
            isCurrentDayDifferentFromNextDay = !kotlin.jvm.internal.Intrinsics.areEqual(currentMessageDay, nextMessageDay);
        }

        return isCurrentDayDifferentFromNextDay;
    }

    @Override
    @SuppressLint({"SimpleDateFormat"})
    public final String getDateLabel(int position) {
        // Yesterday is taken as exactly 86400000 ms (24 hours) before now, formatted in the
        // default time zone.
        String yesterdayDateStr = (new SimpleDateFormat("yyyy-MM-dd")).format(System.currentTimeMillis() - (long) 86400000);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(yesterdayDateStr, "SimpleDateFormat(\"yyyy-M\u2026 - (1000 * 60 * 60 * 24))");
        String label = "";
        String updatedAt;
        // Position -1 gets an empty label.
        if (position != -1) {
            Integer lastIndex = this.messages != null ? Integer.valueOf(kotlin.collections.CollectionsKt.getLastIndex(this.messages)) : null;
            // A null list fails here with NullPointerException rather than returning a label.
            kotlin.jvm.internal.Intrinsics.checkNotNull(lastIndex);
            // Positions past the end get an empty label; with an empty list the last index is -1,
            // so every position from 0 upward returns an empty string.
            if (lastIndex.intValue() < position) {
                return "";
            }

            ChatMessageModel.MessageData messageObj = this.messages.get(position);
            String messageDay = null;
            if (messageObj != null && (updatedAt = messageObj.getUpdatedAt()) != null) {
                Date msgDate = DateUtils2.parseDate(updatedAt, "yyyy-MM-dd hh:mm:ss");
                if (msgDate != null) {
                    messageDay = DateUtils2.formatDate(msgDate, "yyyy-MM-dd");
                }
            }

            String todayDayStr = DateUtils2.formatMillis(System.currentTimeMillis(), "yyyy-MM-dd");
            String text;
            // Today's day string comes from the current time in the same yyyy-MM-dd form; a match
            // gives the tv_chat_today resource.
            if (kotlin.jvm.internal.Intrinsics.areEqual(messageDay, todayDayStr)) {
                text = this.activity.getString(R.string.tv_chat_today);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(text, "{\n                      \u2026                        }");
                label = text;
            } else {

                // sameMessage is the same element as messageObj, so sameMessageDay repeats
                // messageDay.
                ChatMessageModel.MessageData sameMessage = this.messages.get(position);
                String sameMessageDay = null;
                if (sameMessage != null && (updatedAt = sameMessage.getUpdatedAt()) != null) {
                    Date dateObj = DateUtils2.parseDate(updatedAt, "yyyy-MM-dd hh:mm:ss");
                    if (dateObj != null) {
                        sameMessageDay = DateUtils2.formatDate(dateObj, "yyyy-MM-dd");
                    }
                }

                // Only the day part is compared, so any time on yesterday's day gives the
                // tv_chat_yesterday resource.
                if (kotlin.jvm.internal.Intrinsics.areEqual(sameMessageDay, yesterdayDateStr)) {
                    text = this.activity.getString(R.string.tv_chat_yesterday);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(text, "{\n                      \u2026                        }");
                    label = text;
                } else {
                    // Any other day falls back to the trimmed dd-MM-yyyy form of the same
                    // timestamp; if updatedAt is missing or does not parse, label stays empty.
                    ChatMessageModel.MessageData labelMessage = this.messages.get(position);
                    if (labelMessage != null && (updatedAt = labelMessage.getUpdatedAt()) != null) {
                        Date parsedDate = DateUtils2.parseDate(updatedAt, "yyyy-MM-dd hh:mm:ss");
                        if (parsedDate != null) {
                            String trimmed = kotlin.text.StringsKt.trim((CharSequence) DateUtils2.formatDate(parsedDate, "dd-MM-yyyy")).toString();
                            if (trimmed != null) {
                                label = trimmed;
                            }
                        }
                    }
                }
            }
            return label;
        }

        // Reached only when position is -1.
        return "";
    }
}
