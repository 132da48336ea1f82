package libloader

import android.content.Context

/**
 * Loads a native library shipped with the app.
 */
class NativeLoader {
    fun load(context: Context, libraryName: String) {
        System.loadLibrary(libraryName)
    }
}
