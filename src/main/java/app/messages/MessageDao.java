package app.messages;

import app.chat.entity.MessageEntity;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import flow.ChatRepoCall;

public interface MessageDao {

    ChatRepoCall getMessagesByRoomId(String roomId);

    /**
     * Coroutine-style call: the Unit result is delivered through the continuation.
     */
    Object deleteMessage(MessageEntity message, Continuation<? super Unit> $completion);

    ChatRepoCall getAllMessages();
}
