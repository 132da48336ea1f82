package app.sdk

/**
 * The address of the app's API server, below which the SDK's hosts are served. Stands for the
 * app's server setting: point it there once app/di has one.
 */
object ApiServer {
    @JvmStatic
    var url: String = "https://developer.service.example/"
}
