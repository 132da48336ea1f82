package app.socket

import io.socket.client.Socket

/**
 * Closes the chat socket's connection; run through SocketTaskExecutor.
 */
class SocketDisconnectTask(private val socket: Socket) : Runnable {
    override fun run() {
        socket.disconnect()
    }
}
