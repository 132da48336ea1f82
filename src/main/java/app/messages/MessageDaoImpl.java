/*
 * Implements the message DAO on Room: each read acquires a pooled query, wraps it in a callable
 * that maps rows to MessageEntity, and turns that into a Flow watching messages_table, while
 * delete runs the delete adapter inside a transaction.
 */
package app.messages;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import app.chat.entity.MessageEntity;

import com.pelbezo.data.room.AppDatabase;
import com.pelbezo.data.room.typeconverters.Converters;

import kotlin.Unit;

import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Data Access Object for the messages table.
 */

public final class MessageDaoImpl implements MessageDao {
    /**
     * Shared with the read callables and the insertion adapter, which reach it through this DAO.
     */
    public final Converters converters = Converters.INSTANCE;
    public final RoomDatabase database;
    public final MessageDeleteAdapter deleteAdapter;

    public MessageDaoImpl(AppDatabase database) {
        this.database = database;
        new MessageInsertionAdapter(this, database);
        this.deleteAdapter = new MessageDeleteAdapter(database);
    }

    @Override
    public final Flow<java.util.List<MessageEntity>> getMessagesByRoomId(String roomId) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("select * from messages_table where room_id = ?", 1);
        // A null roomId binds NULL, and room_id = NULL is never true in SQL, so the flow emits
        // empty lists.
        if (roomId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, roomId);
        }

        String[] tableNames = {"messages_table"};
        MessagesByRoomCallable inputCallable = new MessagesByRoomCallable(this, statement);
        // The flow reruns the callable whenever a write touches a table in tableNames, so that
        // name must match the table the SQL reads.
        return CoroutinesRoom.createFlow(database, false, tableNames, inputCallable);
    }

    @Override
    public final Object deleteMessage(MessageEntity message, Continuation<? super Unit> $completion) {
        // Returns Object because this is a suspending call seen from Java: the result is either
        // Unit or Kotlin's suspended marker, with $completion resumed later.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public final Unit call() throws Exception {
                MessageDaoImpl dao = MessageDaoImpl.this;
                RoomDatabase db = dao.database;
                // Marking success before endTransaction commits the delete; if handle throws,
                // endTransaction runs without it and the transaction rolls back.
                db.beginTransaction();
                try {
                    dao.deleteAdapter.handle(message);
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public final Flow<java.util.List<MessageEntity>> getAllMessages() {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("select * from messages_table", 0);
        String[] tableNames = {"messages_table"};
        AllMessagesCallable inputCallable = new AllMessagesCallable(this, statement);
        return CoroutinesRoom.createFlow(database, false, tableNames, inputCallable);
    }
}
