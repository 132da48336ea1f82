/*
 * Turns every row of an all-messages query into a list of MessageEntity objects, and is the
 * Callable that MessageDaoImpl.getAllMessages hands to Room's flow builder, so it can run again
 * each time messages_table changes. Each call resolves column positions by name once, walks the
 * cursor row by row, reads text columns as nullable strings, parses the message and sender columns
 * from JSON through Converters, and maps the integer flag columns to nullable Booleans. The
 * statement goes back to Room's pool only when this object is finalized, never at the end of a
 * call.
 */
package app.messages;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import app.chat.entity.MessageEntity;
import app.chat.entity.MessageItemEntity;
import app.chat.entity.SenderEntity;
import support.SupportUtils;

import com.pelbezo.data.room.typeconverters.Converters;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.DBUtil;

public final class AllMessagesCallable implements Callable<List<MessageEntity>> {
    /**
     * Acquired in getAllMessages with no arguments bound, and kept across calls because the flow
     * reuses this same callable for each re-query.
     */
    public final RoomSQLiteQuery statement;
    /**
     * Supplies the database to query and the converters instance.
     */
    public final MessageDaoImpl repository;

    public AllMessagesCallable(MessageDaoImpl repo, RoomSQLiteQuery statement) {
        repository = repo;
        this.statement = statement;
    }

    /**
     * Returns the statement to Room's shared pool once the callable is collected; releasing it
     * inside call would leave the next re-query from the same flow without its statement.
     */
    @Override
    public final void finalize() {
        statement.release();
    }

    @Override
    public final List<MessageEntity> call() throws Exception {
        Converters converters;
        RoomDatabase database = repository.database;
        converters = repository.converters;

        // Queries with the pooled statement, whose SQL was fixed when it was acquired.
        Cursor cursor = DBUtil.query(database, statement, false);

        try {
            // Positions are looked up by column name once, before the loop, so the reads below
            // don't depend on the column order of select *; these names must match the ones the
            // insertion adapter writes, including the snake_case is_vanished.
            int getColumnIndex = SupportUtils.columnIndex(cursor, "id");
            int roomIdColumnIndex = SupportUtils.columnIndex(cursor, "room_id");
            int createdAtColumnIndex = SupportUtils.columnIndex(cursor, "created_at");
            int deletedAtColumnIndex = SupportUtils.columnIndex(cursor, "deleted_at");
            int messageColumnIndex = SupportUtils.columnIndex(cursor, "message");
            int senderColumnIndex = SupportUtils.columnIndex(cursor, "sender");
            int statusColumnIndex = SupportUtils.columnIndex(cursor, "status");
            int updatedAtColumnIndex = SupportUtils.columnIndex(cursor, "updated_at");
            int isStatusVisibleColumnIndex = SupportUtils.columnIndex(cursor, "isStatusVisible");
            int isSelectedColumnIndex = SupportUtils.columnIndex(cursor, "isSelected");
            int isMsgDeletedColumnIndex = SupportUtils.columnIndex(cursor, "isMsgDeleted");
            int callStartedColumnIndex = SupportUtils.columnIndex(cursor, "callStarted");
            int callEndedColumnIndex = SupportUtils.columnIndex(cursor, "callEnded");
            int missCallColumnIndex = SupportUtils.columnIndex(cursor, "missCall");
            int callDeclineColumnIndex = SupportUtils.columnIndex(cursor, "callDecline");
            int isVanishedColumnIndex = SupportUtils.columnIndex(cursor, "is_vanished");

            // Sized from the row count so the list doesn't grow while filling; an empty result
            // skips the loop and returns an empty list.
            ArrayList<MessageEntity> result = new ArrayList(cursor.getCount());

            // The cursor starts before the first row, so the first moveToNext lands on row one and
            // a false result ends the loop after the last.
            while (cursor.moveToNext()) {
                String id;
                // Each text column is checked with isNull first, so a SQL NULL becomes a Java null
                // field.
                if (cursor.isNull(getColumnIndex)) {
                    id = null;
                } else {
                    id = cursor.getString(getColumnIndex);
                }
                String room_id;
                if (cursor.isNull(roomIdColumnIndex)) {
                    room_id = null;
                } else {
                    room_id = cursor.getString(roomIdColumnIndex);
                }
                String created_at;
                if (cursor.isNull(createdAtColumnIndex)) {
                    created_at = null;
                } else {
                    created_at = cursor.getString(createdAtColumnIndex);
                }
                String deleted_at;
                if (cursor.isNull(deletedAtColumnIndex)) {
                    deleted_at = null;
                } else {
                    deleted_at = cursor.getString(deletedAtColumnIndex);
                }

                String messageJson;
                if (cursor.isNull(messageColumnIndex)) {
                    messageJson = null;
                } else {
                    messageJson = cursor.getString(messageColumnIndex);
                }
                // repository.converters is Converters.INSTANCE, as set in MessageDaoImpl, so
                // touching it here and parsing through INSTANCE reach the same object.
                converters.getClass();
                // The raw JSON text, or null when the column is NULL, is handed unchanged to the
                // converter to build the message item.
                MessageItemEntity message = Converters.INSTANCE.fromJsonToConversationEntity(messageJson);

                String senderJson;
                if (cursor.isNull(senderColumnIndex)) {
                    senderJson = null;
                } else {
                    senderJson = cursor.getString(senderColumnIndex);
                }
                // The sender column is parsed the same way into a SenderEntity.
                SenderEntity user = Converters.INSTANCE.fromJsonToUserEntity(senderJson);

                String status;
                if (cursor.isNull(statusColumnIndex)) {
                    status = null;
                } else {
                    status = cursor.getString(statusColumnIndex);
                }
                String updated_at;
                if (cursor.isNull(updatedAtColumnIndex)) {
                    updated_at = null;
                } else {
                    updated_at = cursor.getString(updatedAtColumnIndex);
                }
                // Flag columns hold integers: NULL stays null, 0 becomes false and any other value
                // is true, so a stored 1 or 2 both read back as true.
                boolean isStatusVisible;
                Integer isStatusVisibleInt;
                if (cursor.isNull(isStatusVisibleColumnIndex)) {
                    isStatusVisibleInt = null;
                } else {
                    isStatusVisibleInt = cursor.getInt(isStatusVisibleColumnIndex);
                }
                Boolean isStatusVisibleBoolean;
                // Boxing the result keeps three states, so an unset flag stays distinct from
                // false.
                if (isStatusVisibleInt == null) {
                    isStatusVisibleBoolean = null;
                } else {
                    isStatusVisible = isStatusVisibleInt != 0;
                    isStatusVisibleBoolean = isStatusVisible;
                }

                boolean isSelected;
                Integer isSelectedInt;
                if (cursor.isNull(isSelectedColumnIndex)) {
                    isSelectedInt = null;
                } else {
                    isSelectedInt = cursor.getInt(isSelectedColumnIndex);
                }
                Boolean isSelectedBoolean;
                if (isSelectedInt == null) {
                    isSelectedBoolean = null;
                } else {
                    isSelected = isSelectedInt != 0;
                    isSelectedBoolean = isSelected;
                }

                boolean isMsgDeleted;
                Integer isMsgDeletedInt;
                if (cursor.isNull(isMsgDeletedColumnIndex)) {
                    isMsgDeletedInt = null;
                } else {
                    isMsgDeletedInt = cursor.getInt(isMsgDeletedColumnIndex);
                }
                Boolean isMsgDeletedBoolean;
                if (isMsgDeletedInt == null) {
                    isMsgDeletedBoolean = null;
                } else {
                    isMsgDeleted = isMsgDeletedInt != 0;
                    isMsgDeletedBoolean = isMsgDeleted;
                }

                boolean callStarted;
                Integer callStartedInt;
                if (cursor.isNull(callStartedColumnIndex)) {
                    callStartedInt = null;
                } else {
                    callStartedInt = cursor.getInt(callStartedColumnIndex);
                }
                Boolean callStartedBoolean;
                if (callStartedInt == null) {
                    callStartedBoolean = null;
                } else {
                    callStarted = callStartedInt != 0;
                    callStartedBoolean = callStarted;
                }

                boolean callEnded;
                Integer callEndedInt;
                if (cursor.isNull(callEndedColumnIndex)) {
                    callEndedInt = null;
                } else {
                    callEndedInt = cursor.getInt(callEndedColumnIndex);
                }
                Boolean callEndedBoolean;
                if (callEndedInt == null) {
                    callEndedBoolean = null;
                } else {
                    callEnded = callEndedInt != 0;
                    callEndedBoolean = callEnded;
                }

                boolean missCall;
                Integer missCallInt;
                if (cursor.isNull(missCallColumnIndex)) {
                    missCallInt = null;
                } else {
                    missCallInt = cursor.getInt(missCallColumnIndex);
                }
                Boolean missCallBoolean;
                if (missCallInt == null) {
                    missCallBoolean = null;
                } else {
                    missCall = missCallInt != 0;
                    missCallBoolean = missCall;
                }

                boolean callDecline;
                Integer callDeclineInt;
                if (cursor.isNull(callDeclineColumnIndex)) {
                    callDeclineInt = null;
                } else {
                    callDeclineInt = cursor.getInt(callDeclineColumnIndex);
                }
                Boolean callDeclineBoolean;
                if (callDeclineInt == null) {
                    callDeclineBoolean = null;
                } else {
                    callDecline = callDeclineInt != 0;
                    callDeclineBoolean = callDecline;
                }

                // is_vanished follows the same three-state rule; the insertion adapter writes 1
                // for true and 0 for false, which this maps back exactly.
                Integer isVanishedInt;
                boolean isVanished;
                if (cursor.isNull(isVanishedColumnIndex)) {
                    isVanishedInt = null;
                } else {
                    isVanishedInt = cursor.getInt(isVanishedColumnIndex);
                }
                Boolean isVanishedBoolean;
                if (isVanishedInt == null) {
                    isVanishedBoolean = null;
                } else {
                    isVanished = isVanishedInt != 0;
                    isVanishedBoolean = isVanished;
                }

                // Arguments go in the constructor's positional order, text and parsed fields first
                // and the eight Boolean flags last; swapping two arguments of the same type would
                // still compile but mix up fields.
                result.add(new MessageEntity(id, room_id, created_at, deleted_at,
                        message, user, status, updated_at, isStatusVisibleBoolean,
                        isSelectedBoolean, isMsgDeletedBoolean, callStartedBoolean,
                        callEndedBoolean, missCallBoolean, callDeclineBoolean, isVanishedBoolean));

            }

            // Returned inside try so the finally block still closes the cursor after the list is
            // built.
            return result;

        } finally {
            // Closing here frees the cursor even on an exception, while the statement stays open
            // for the next call.
            cursor.close();
        }
    }
}
