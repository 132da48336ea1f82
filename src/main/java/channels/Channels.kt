/*
 * Blocks the calling thread until send finishes. Any throwable from send, such as one from a
 * closed channel, becomes a closed ChannelResult instead of being thrown.
 */
package channels

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.runBlocking

@OptIn(InternalCoroutinesApi::class)
fun <E> SendChannel<E>.trySendBlocking(element: E): ChannelResult<Unit> =
    runBlocking {
        try {
            send(element)
            ChannelResult.success(Unit)
        } catch (e: Throwable) {
            ChannelResult.closed(e)
        }
    }
