package app.factory

/**
 * The network module: ChatServiceProvider and GameServiceProvider take it with the shared Retrofit,
 * and AppComponent holds one.
 */
class NetworkModule
