/*
 * Declares message reads as Flows of entity lists and a delete that takes a Continuation and
 * returns Object.
 */
package app.messages;

import app.chat.entity.MessageEntity;

import kotlin.Unit;

import kotlin.coroutines.Continuation;


public interface MessageDao {

    kotlinx.coroutines.flow.Flow<java.util.List<MessageEntity>> getMessagesByRoomId(String roomId);

    Object deleteMessage(MessageEntity message, Continuation<? super Unit> $completion);

    kotlinx.coroutines.flow.Flow<java.util.List<MessageEntity>> getAllMessages();
}
