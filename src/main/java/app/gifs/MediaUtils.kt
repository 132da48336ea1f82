package app.gifs

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Build
import android.view.View
import android.view.ViewParent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.util.MathUtils
import com.google.android.gms.internal.measurement.zzpt
import androidx.core.view.ViewCompat
import compression.DefaultImageConstraint
import compression.ImageCompression
import corners.CornerStyle
import database.CacheDatabaseProvider
import datasource.DefaultSourceFactory
import datasource.FileSourceFactory
import datasource.HttpDataSource
import factories.SetFactory
import java.io.File
import java.util.TreeMap
import services.ServiceFactory
import shape.AlternateCornerStyle
import shape.DefaultCornerStyle
import shape.RoundedDrawable
import text.TextRanges
import videocache.CacheSinkFactory
import videocache.CacheSourceFactory
import videocache.LruEvictor
import videocache.MediaCache

/**
 * Helper utils related to media
 * @suppress
 */
object MediaUtils : ServiceFactory, SetFactory {

    lateinit var cache: MediaCache

    @JvmField
    var cacheThread: Thread? = null

    @JvmStatic
    fun setComposeContent(composer: Composer, composable: @Composable () -> Unit) {
        @Suppress("UNCHECKED_CAST")
        val realFn = composable as Function2<Composer, Int, Unit>
        realFn(composer, 1)
    }

    @JvmStatic
    fun initVideoCache(context: Context, videoCacheSize: Long) {

        if (this::cache.isInitialized) {
            return
        }
        val cacheDir = File(context.filesDir, "video-cache")
        cache = MediaCache(
            cacheDir,
            LruEvictor(videoCacheSize),
            CacheDatabaseProvider(context)
        )

        var name: String? = "?"
        try {
            val packageName = context.packageName
            name = context.packageManager.getPackageInfo(packageName, 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            // the version stays "?"
        }
        val androidVersion = Build.VERSION.RELEASE
        val userAgent =
            "GiphySDK/" + name + " " + "(Linux;Android " + androidVersion + ") ExoPlayerLib/" + "2.19.1"

        val httpDataSourceFactory = HttpDataSource.Factory()
        httpDataSourceFactory.userAgent = userAgent
        val defaultHttpDataSourceFactory =
            DefaultSourceFactory(context.applicationContext, httpDataSourceFactory.create())
        val cacheSinkFactory = CacheSinkFactory(cache)
        CacheSourceFactory(cache, defaultHttpDataSourceFactory, FileSourceFactory(), cacheSinkFactory)
    }

    /**
     * Sets the elevation of the view's background drawable
     */
    @JvmStatic
    fun View.setElevation(elevation: Float) {
        (background as? RoundedDrawable)?.setElevation(elevation)
    }

    /**
     * Retrieves elevation from parent view tree and set it for background drawable
     */
    @JvmStatic
    fun View.updateElevation() {
        val drawable = (background as? RoundedDrawable) ?: return
        updateElevationFor(this, drawable)
    }

    @JvmStatic
    fun updateElevationFor(view: View, drawable: RoundedDrawable) {
        val overlay = drawable.drawableState.elevationOverlay
        if (overlay != null && overlay.enabled) {
            var parent: ViewParent? = view.parent
            var parentZ = 0f
            // sum the elevations of all ancestor views
            while (parent is View) {
                parentZ += ViewCompat.getElevation(parent)
                parent = parent.parent
            }
            val state = drawable.drawableState
            if (state.parentElevation != parentZ) {
                state.parentElevation = parentZ
                drawable.updateZ()
            }
        }
    }

    /**
     * Puts the float bits into the low 32 bits, keeping the type bits of [unitType]
     */
    @JvmStatic
    fun Float.packFloat(unitType: Long): Long {
        return unitType or (this.toBits().toLong() and 0xFFFFFFFFL)
    }

    @JvmStatic
    fun Double.toTextUnit(): Long {
        return this.toFloat().packFloat(0x100000000L)
    }

    @JvmStatic
    fun Int.intToTextUnit(): Long {
        return this.toFloat().packFloat(0x100000000L)
    }

    @JvmStatic
    fun String.interleave(string: String): String {
        require(length >= string.length && length - string.length <= 1) { "Invalid input received" }
        return buildString(capacity = length + string.length) {
            for (i in this@interleave.indices) {
                append(this@interleave[i])
                if (string.length > i) {
                    append(string[i])
                }
            }
        }
    }

    @JvmStatic
    fun Long.isValidPacked(): Boolean = (this and 0x000000FF00000000L == 0x0L)

    /**
     * Packs [start] into the high and [end] into the low 32 bits
     */
    @JvmStatic
    fun textRange(start: Int, end: Int): Long {
        require(start >= 0) { "start cannot be negative. [start: $start, end: $end]" }
        require(end >= 0) { "end cannot be negative. [start: $start, end: $end]" }
        return (end.toLong() and 0xffffffffL) or (start.toLong() shl 32)
    }

    @JvmStatic
    fun checkParallelism(parallelism: Int) {
        require(parallelism >= 1) { "Expected positive parallelism level, but got $parallelism" }
    }

    @JvmStatic
    fun clamp(value: Float, min: Float, max: Float): Float {
        if (value < min) {
            return min
        }
        if (value > max) {
            return max
        }
        return value
    }

    @JvmStatic
    fun clamp(value: Int, min: Int, max: Int): Int {
        if (value < min) {
            return min
        }
        if (value > max) {
            return max
        }
        return value
    }

    /**
     * Keeps both ends of the packed [range] within 0..[length]
     */
    @JvmStatic
    fun constrainRange(length: Int, range: Long): Long {
        val start = (range shr 32).toInt()
        val newStart = MathUtils.clamp(start, 0, length)
        val newEnd = MathUtils.clamp(TextRanges.end(range), 0, length)
        if (newStart == start && newEnd == TextRanges.end(range)) {
            return range
        }
        return textRange(newStart, newEnd)
    }

    @JvmStatic
    fun createCornerStyle(family: Int): CornerStyle {
        return when (family) {
            1 -> AlternateCornerStyle()
            else -> DefaultCornerStyle()
        }
    }

    @JvmStatic
    fun ImageCompression.default(
        width: Int = 612,
        height: Int = 816,
        format: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG,
        quality: Int = 80
    ) {
        constraints.add(DefaultImageConstraint(width, height, format, quality))
    }

    override fun construct(): Any {
        return TreeMap<Any, Any>()
    }

    override fun create(): Any {
        return zzpt.zzb()
    }
}
