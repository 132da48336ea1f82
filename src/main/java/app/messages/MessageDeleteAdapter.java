/*
 * Tells Room how to delete a MessageEntity: one DELETE by id, with the entity's messageId bound as
 * the only argument.
 */
package app.messages;

import androidx.room.EntityDeletionOrUpdateAdapter;

import app.chat.entity.MessageEntity;

import com.pelbezo.data.room.AppDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class MessageDeleteAdapter extends EntityDeletionOrUpdateAdapter {

  public MessageDeleteAdapter(AppDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "DELETE FROM `messages_table` WHERE `id` = ?";
  }

  /**
   * A null messageId binds NULL, which id = ? never matches, so that call deletes nothing.
   */
  @Override public final void bind(SupportSQLiteStatement statement, Object obj) {
    MessageEntity entity = (MessageEntity)obj;
    String messageId = entity.messageId;
    if (messageId == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, messageId);
    }

  }
}
