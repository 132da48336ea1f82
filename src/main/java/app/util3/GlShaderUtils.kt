/*
 * Helpers for GLES20 shader setup and for awaiting coroutine work. They check for GL errors,
 * compile shaders, and wait on groups of deferred values or jobs.
 */
package app.util3

import android.opengl.GLES20.GL_COMPILE_STATUS
import android.opengl.GLES20.GL_NO_ERROR
import android.opengl.GLES20.glCompileShader
import android.opengl.GLES20.glCreateShader
import android.opengl.GLES20.glDeleteShader
import android.opengl.GLES20.glGetError
import android.opengl.GLES20.glGetShaderInfoLog
import android.opengl.GLES20.glGetShaderiv
import android.opengl.GLES20.glShaderSource
import android.util.Log
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitAll

fun checkGlError(op: String) {
    var error: Int
    // Logs the first pending GL error with the operation name, then throws it as a
    // RuntimeException.
    while (glGetError().also { error = it } != GL_NO_ERROR) {
        Log.e("m0", op + ": glError " + error)
        throw RuntimeException(op + ": glError " + error)
    }
}

/**
 * An empty list gives an empty result without calling awaitAll; otherwise results come back in
 * list order.
 */
suspend fun <T> ArrayList<Deferred<T>>.awaitAllSuspend() =
    if (this.isEmpty()) emptyList() else awaitAll()

/**
 * Does the same for an array, spreading it into the vararg awaitAll.
 */
suspend fun <T> Array<out Deferred<T>>.awaitAllSuspend() =
    if (this.isEmpty()) emptyList() else awaitAll(*this)

// Joins the jobs one after another
suspend fun List<Job>.forEachSuspend() {
    forEach { it.join() }
}

/**
 * Returns the new shader handle, or 0 when compilation fails; on failure it logs the info log and
 * deletes the shader first.
 */
fun compileShader(shaderType: Int, source: String): Int {
    var shader = glCreateShader(shaderType)
    // Fails fast if creation raised a GL error, before any source is attached.
    checkGlError("glCreateShader type=$shaderType")
    glShaderSource(shader, source)
    glCompileShader(shader)
    val compiled = IntArray(1)
    glGetShaderiv(shader, GL_COMPILE_STATUS, compiled, 0)
    if (compiled[0] == 0) {
        Log.e("m0", "Could not compile shader $shaderType:")
        Log.e("m0", " " + glGetShaderInfoLog(shader))
        glDeleteShader(shader)
        shader = 0
    }
    return shader
}
