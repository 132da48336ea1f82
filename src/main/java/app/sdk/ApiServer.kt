package app.sdk

/**
 * The app's one server setting: the REST API base URL (below which the SDK's hosts are served)
 * and the chat socket URL. The system properties pelbezo.api.url and pelbezo.socket.url point the
 * app at other servers, as the tests and the start command do with the stand-in servers.
 */
object ApiServer {
    @JvmStatic
    var url: String = System.getProperty("pelbezo.api.url") ?: "https://developer.service.example/"

    @JvmStatic
    var socketUrl: String = System.getProperty("pelbezo.socket.url") ?: "https://chat.service.example"
}
