/*
 * Opens the app's Room database through AppDatabaseProvider against a plain Application. It writes
 * one message with MessageInsertionAdapter and reads it back by room id through the DAO's flow.
 */
package com.pelbezo.data.room

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.chat.entity.MessageEntity
import app.chat.entity.MessageItemEntity
import app.chat.entity.SenderEntity
import app.factory.AppDatabaseProvider
import app.factory.ResponseHolder
import app.messages.MessageDaoImpl
import app.messages.MessageInsertionAdapter
import app.storage.FakeAndroidKeyStore
import app.storage.SecurePrefs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The app's Room database as AppDatabaseProvider opens it, with MessageDao over messages_table. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppDatabaseTest {

    @Test
    fun messageIsStoredAndReadBackByRoom() = runBlocking {
        // @Config uses the plain Application, so TestApp's setup does not run. The fake keystore
        // is installed here, before SecurePrefs and the database are built.
        FakeAndroidKeyStore.install()
        val context = ApplicationProvider.getApplicationContext<Context>()
        val db = AppDatabaseProvider.provideAppDatabase(ResponseHolder(), context, SecurePrefs(context))
        val dao = db.dao() as MessageDaoImpl
        val message = MessageEntity("m1", "room-1", "t1", null,
            MessageItemEntity(null, "text", "hello", false, null, null, false, null), SenderEntity("u1", "Ana"),
            "sent", "t1", true, false, false, false, false, false, false, false)
        // The write runs on Dispatchers.IO rather than on the runBlocking thread.
        withContext(Dispatchers.IO) { MessageInsertionAdapter(dao, db).insert(message) }
        // first() takes the flow's first emission, so the assertion sees the table as it is after
        // the insert. The room-2 query shows that the read filters by room id.
        assertEquals(listOf(message), dao.getMessagesByRoomId("room-1").first())
        assertTrue(dao.getMessagesByRoomId("room-2").first().isEmpty())
        db.close()
    }
}
