package app.socket

import io.socket.client.Socket

/**
 * Opens the chat socket's connection; run through SocketTaskExecutor.
 */
class SocketConnectTask(private val socket: Socket) : Runnable {
    override fun run() {
        socket.connect()
    }
}
