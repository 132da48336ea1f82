/*
 * Writes a MessageEntity into messages_table as one row, replacing any row it collides with. bind
 * fills the sixteen placeholders in the column order of the INSERT: text fields as strings or
 * NULL, the message and sender objects as Gson JSON, and each Boolean flag as 1, 0 or NULL. The
 * read callables expect these same column names and encodings.
 */
package app.messages;

import androidx.room.EntityInsertionAdapter;

import app.chat.entity.MessageEntity;
import app.chat.entity.MessageItemEntity;
import app.chat.entity.SenderEntity;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.Gson;
import com.pelbezo.data.room.AppDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class MessageInsertionAdapter extends EntityInsertionAdapter {

  /**
   * Used only to reach the shared converters instance.
   */
  public final MessageDaoImpl dao;

  public MessageInsertionAdapter(MessageDaoImpl dao, AppDatabase database) {
    super(database);
    this.dao = dao;
  }

  @Override
  public final String createQuery() {
    // OR REPLACE makes SQLite delete a row that clashes on a unique or primary key constraint and
    // insert this one instead; the listed column order fixes the placeholder numbers 1 to 16 used
    // in bind.
    return "INSERT OR REPLACE INTO `messages_table` (`id`,`room_id`,`created_at`,`deleted_at`,`message`,`sender`,`status`,`updated_at`,`isStatusVisible`,`isSelected`,`isMsgDeleted`,`callStarted`,`callEnded`,`missCall`,`callDecline`,`is_vanished`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  /**
   * Room calls this per entity with a compiled statement; all sixteen indexes are bound on every
   * path that doesn't throw.
   */
  @Override public final void bind(SupportSQLiteStatement statement, Object obj) {
    MessageEntity entity = (MessageEntity)obj;
    String messageId = entity.messageId;
    if (messageId == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, messageId);
    }

    String roomId = entity.room_id;
    if (roomId == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, roomId);
    }

    String createdAt = entity.createdAt;
    if (createdAt == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, createdAt);
    }

    String deletedAt = entity.deleted_at;
    if (deletedAt == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, deletedAt);
    }

    dao.converters.getClass();
    MessageItemEntity messageItem = entity.message;
    // Message and sender have no NULL branch: a null value throws here, so such an entity can't be
    // inserted and the later columns are never bound.
    Intrinsics.checkNotNullParameter(messageItem, "messageItem");
    // The item is stored as Gson JSON text, which the read callables pass to Converters to
    // rebuild.
    String messageJson = new Gson().toJson(messageItem);
    Intrinsics.checkNotNullExpressionValue(messageJson, "Gson().toJson(messageItem)");
    statement.bindString(5, messageJson);

    dao.converters.getClass();
    SenderEntity senderItem = entity.sender;
    Intrinsics.checkNotNullParameter(senderItem, "senderItem");
    String senderJson = new Gson().toJson(senderItem);
    Intrinsics.checkNotNullExpressionValue(senderJson, "Gson().toJson(senderItem)");
    statement.bindString(6, senderJson);

    String status = entity.status;
    if (status == null) {
      statement.bindNull(7);
    } else {
      statement.bindString(7, status);
    }

    String updatedAt = entity.updatedAt;
    if (updatedAt == null) {
      statement.bindNull(8);
    } else {
      statement.bindString(8, updatedAt);
    }

    Boolean isStatusVisible = entity.isStatusVisible;
    // Starts as null and is set only when isVanished is non-null, feeding the last column.
    Integer isVanishedValue = null;
    // Flags map true to 1, false to 0 and null to NULL; for example Boolean.FALSE binds 0 at
    // placeholder 9.
    Integer flagValue = isStatusVisible == null ? null : (isStatusVisible.booleanValue() ? 1 : 0);
    if (flagValue == null) {
      statement.bindNull(9);
    } else {
      // Bound as a long because SQLite integers are 64-bit; the readers turn any non-zero value
      // back into true.
      statement.bindLong(9, (long)flagValue.intValue());
    }

    Boolean isSelected = entity.isSelected;
    Integer selectedValue;
    if (isSelected == null) {
      selectedValue = null;
    } else {
      selectedValue = (isSelected.booleanValue() ? 1 : 0);
    }

    if (selectedValue == null) {
      statement.bindNull(10);
    } else {
      statement.bindLong(10, (long)selectedValue.intValue());
    }

    Boolean isMsgDeleted = entity.isMsgDeleted;
    Integer msgDeletedValue;
    if (isMsgDeleted == null) {
      msgDeletedValue = null;
    } else {
      msgDeletedValue = (isMsgDeleted.booleanValue() ? 1 : 0);
    }

    if (msgDeletedValue == null) {
      statement.bindNull(11);
    } else {
      statement.bindLong(11, (long)msgDeletedValue.intValue());
    }

    Boolean callStarted = entity.callStarted;
    Integer callStartedValue;
    if (callStarted == null) {
      callStartedValue = null;
    } else {
      callStartedValue = (callStarted.booleanValue() ? 1 : 0);
    }

    if (callStartedValue == null) {
      statement.bindNull(12);
    } else {
      statement.bindLong(12, (long)callStartedValue.intValue());
    }

    Boolean callEnded = entity.callEnded;
    // flagValue is reused for callEnded since its isStatusVisible value is already bound.
    flagValue = callEnded == null ? null : (callEnded.booleanValue() ? 1 : 0);
    if (flagValue == null) {
      statement.bindNull(13);
    } else {
      statement.bindLong(13, (long)flagValue.intValue());
    }

    Boolean missCall = entity.missCall;
    Integer missCallValue;
    if (missCall == null) {
      missCallValue = null;
    } else {
      missCallValue = (missCall.booleanValue() ? 1 : 0);
    }

    if (missCallValue == null) {
      statement.bindNull(14);
    } else {
      statement.bindLong(14, (long)missCallValue.intValue());
    }

    Boolean callDecline = entity.callDecline;
    Integer callDeclineValue;
    if (callDecline == null) {
      callDeclineValue = null;
    } else {
      callDeclineValue = (callDecline.booleanValue() ? 1 : 0);
    }

    if (callDeclineValue == null) {
      statement.bindNull(15);
    } else {
      statement.bindLong(15, (long)callDeclineValue.intValue());
    }

    Boolean isVanished = entity.isVanished;
    if (isVanished != null) {
      isVanishedValue = (isVanished.booleanValue() ? 1 : 0);
    }

    if (isVanishedValue == null) {
      statement.bindNull(16);
    } else {
      // is_vanished is the sixteenth and last placeholder.
      statement.bindLong(16, (long)isVanishedValue.intValue());
    }

  }
}
