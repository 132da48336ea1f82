package database

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.quadarix.bobblesdk.core.BobbleCoreSDK
import com.quadarix.bobblesdk.core.utils.BLog
import java.util.concurrent.LinkedBlockingQueue
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

/**
 * Buffer of the analytics events that the SDK logs through the app. add() queues an event, the
 * worker thread stores queued events, sync() stores whatever is still queued, and flush() sends
 * the stored events to the log server and deletes the ones it sent.
 */
class EventDatabase(context: Context) :
    SQLiteOpenHelper(context.applicationContext, "bobble-events.db", null, 1) {

    private val queue = LinkedBlockingQueue<String>()

    /**
     * Started once by the app; it stores each queued event as it comes.
     */
    val worker: Thread = Thread({
        try {
            while (true) {
                insert(queue.take())
            }
        } catch (e: InterruptedException) {
            // the worker ends with the process
        }
    }, "event-database").apply { isDaemon = true }

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE events (id INTEGER PRIMARY KEY AUTOINCREMENT, event TEXT NOT NULL)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    }

    fun add(event: JSONObject) {
        queue.put(event.toString())
    }

    private fun insert(event: String) {
        writableDatabase.insert("events", null, ContentValues().apply { put("event", event) })
    }

    /**
     * Stores the events still waiting in the queue.
     */
    fun sync() {
        while (true) {
            insert(queue.poll() ?: return)
        }
    }

    /**
     * Sends every stored event in one request to {logUrl}/logs/events; they are deleted only when
     * the server accepts them.
     */
    fun flush() {
        sync()
        val ids = ArrayList<Long>()
        val events = JSONArray()
        readableDatabase.query("events", arrayOf("id", "event"), null, null, null, null, "id").use { cursor ->
            while (cursor.moveToNext()) {
                ids.add(cursor.getLong(0))
                events.put(JSONObject(cursor.getString(1)))
            }
        }
        if (ids.isEmpty()) return
        val request = Request.Builder()
            .url("${BobbleCoreSDK.crossAppInterface.logUrl()}/logs/events")
            .post(JSONObject().put("events", events).toString().toRequestBody("application/json".toMediaType()))
            .build()
        BobbleCoreSDK.okHttpClient.newCall(request).execute().use { response ->
            if (!response.isSuccessful) {
                BLog.d("EventDatabase", "upload failed: ${response.code}")
                return
            }
        }
        writableDatabase.delete("events", "id <= ?", arrayOf(ids.last().toString()))
    }

    companion object {
        @Volatile
        var instance: EventDatabase? = null
    }
}
