/*
 * Builds the list of MessageEntity rows for one chat room from a query whose room_id argument was
 * bound in MessageDaoImpl.getMessagesByRoomId; Room's flow builder calls it again whenever
 * messages_table changes. Per call it looks up column positions by name, steps through the cursor,
 * copies text columns as nullable strings, parses the message and sender JSON through Converters,
 * and turns integer flag columns into nullable Booleans. The statement, with its bound room id,
 * outlives each call and is returned to Room's pool only in finalize.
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

public final class MessagesByRoomCallable implements Callable<List<MessageEntity>> {
    /**
     * Holds the room filter bound at acquire time, so every rerun of the flow queries the same
     * room.
     */
    public final RoomSQLiteQuery statement;
    /**
     * Source of the database to read and of the converters instance.
     */
    public final MessageDaoImpl repository;

    public MessagesByRoomCallable(MessageDaoImpl repo, RoomSQLiteQuery statement) {
        repository = repo;
        this.statement = statement;
    }

    /**
     * Releasing the statement here rather than after call keeps it usable for each re-query the
     * flow issues with this same callable.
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

        // Runs the filtered query using the argument already bound in the statement.
        Cursor cursor = DBUtil.query(database, statement, false);

        try {
            // Column positions come from names, not from the order select * returns them in; every
            // name here must match a column the insertion adapter writes, such as is_vanished.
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

            // Presized to the row count; a room with no messages, or a NULL room id, yields zero
            // rows and an empty list.
            ArrayList<MessageEntity> result = new ArrayList(cursor.getCount());

            // Each moveToNext advances one row from the start position before the first, returning
            // false once past the last row.
            while (cursor.moveToNext()) {
                String id;
                // isNull is checked before reading, so SQL NULL text comes back as a null field.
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
                // repository.converters holds Converters.INSTANCE, so this and the INSTANCE calls
                // below refer to the same converter.
                converters.getClass();
                // The stored JSON, or null for a NULL column, is passed straight to the converter
                // to rebuild the message item.
                MessageItemEntity message = Converters.INSTANCE.fromJsonToConversationEntity(messageJson);

                String senderJson;
                if (cursor.isNull(senderColumnIndex)) {
                    senderJson = null;
                } else {
                    senderJson = cursor.getString(senderColumnIndex);
                }
                // The sender JSON goes through the matching converter into a SenderEntity.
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
                // Integer flags decode to three states: NULL gives null, 0 gives false and any
                // non-zero value, say 1 or 5, gives true.
                boolean isStatusVisible;
                Integer isStatusVisibleInt;
                if (cursor.isNull(isStatusVisibleColumnIndex)) {
                    isStatusVisibleInt = null;
                } else {
                    isStatusVisibleInt = cursor.getInt(isStatusVisibleColumnIndex);
                }
                Boolean isStatusVisibleBoolean;
                // Keeping the Boolean boxed lets an unset flag remain null rather than collapse to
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

                // is_vanished decodes like the other flags, reversing the 1 or 0 the insertion
                // adapter stores.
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

                // The constructor is positional, with the eight flags last in column order; a
                // misordered argument of the same type would compile and silently swap fields.
                result.add(new MessageEntity(id, room_id, created_at, deleted_at,
                        message, user, status, updated_at, isStatusVisibleBoolean,
                        isSelectedBoolean, isMsgDeletedBoolean, callStartedBoolean,
                        callEndedBoolean, missCallBoolean, callDeclineBoolean, isVanishedBoolean));

            }

            // Returning from within try still runs the finally block that closes the cursor.
            return result;

        } finally {
            // The cursor is closed on every exit, but the statement is kept for later calls and
            // freed only in finalize.
            cursor.close();
        }
    }
}
