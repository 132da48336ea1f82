/*
 * Shows an image full-screen in a dialog over a dimmed backdrop, with a close button, and lets the
 * user pinch-zoom and pan it. ZoomableImage keeps scale, rotation and offsets in remembered state;
 * the gesture handler updates them, and the offset and graphics-layer modifiers read them to place
 * the image. Panning moves the image only while zoomed in, and the offset is clamped to bounds
 * that grow with the scale.
 */
package app.attach

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import coil.compose.AsyncImage
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.roundToInt
import kotlin.math.sin

@Composable
fun PopUpImageDialog(
    imageUrl: String,
    onDismiss: () -> Unit
) {
    // Both outside dismissal and the close button call onDismiss; turning off the platform width
    // lets the dialog span the whole screen.
    Dialog(
        onDismissRequest = { onDismiss() },
        properties = DialogProperties(usePlatformDefaultWidth = false)
    ) {
        // A 70% opaque black layer over whatever lies behind the dialog.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Black.copy(alpha = 0.7f))
        ) {
            // Drawn first, so the close button sits above it at the top-left.
            ZoomableImage(model = imageUrl)
            IconButton(onClick = { onDismiss() }, modifier = Modifier.align(Alignment.TopStart).padding(12.dp)) {
                Icon(imageVector = Icons.Filled.Close, contentDescription = null)
            }
        }
    }
}

@Composable
fun ZoomableImage(
    model: Any,
    contentDescription: String? = null
) {
    // Screen size in dp, read on each composition and used as the pan limits below.
    val configuration = LocalConfiguration.current
    val screenWidth = configuration.screenWidthDp.toFloat()
    val screenHeight = configuration.screenHeightDp.toFloat()

    // These values live as long as this composable, so reopening the dialog starts at scale 1 with
    // no offset.
    var scale by remember { mutableStateOf(1f) }
    var rotation by remember { mutableStateOf(0f) }
    var offsetX by remember { mutableStateOf(0f) }
    var offsetY by remember { mutableStateOf(0f) }

    AsyncImage(
        model = model,
        contentDescription = contentDescription,
        modifier = Modifier
            .offset {
                // Offsets are read in the layout phase, so a change in them moves the image
                // without recomposing.
                IntOffset(
                    x = offsetX.roundToInt(),
                    y = offsetY.roundToInt()
                )
            }
            .graphicsLayer(
                scaleX = scale,
                scaleY = scale,
                rotationZ = rotation
            )
            .pointerInput(Unit) {
                // With panZoomLock off, zoom and pan apply together in one gesture; scale is
                // clamped to 1..4, so zoom 2 at scale 3 gives 4.
                detectTransformGestures(panZoomLock = false) { centroid, pan, zoom, rotationDelta ->
                    scale = (scale * zoom).coerceIn(1f..4f)
                    // At scale 1 the offsets reset to 0, so zooming back out recentres the image.
                    if (scale > 1f) {
                        // Rotate the scaled pan by the current rotation and keep the offset within the scaled screen bounds
                        val scaledPanX = pan.x * scale
                        val scaledPanY = pan.y * scale
                        val rotationRad = rotation * PI / 180.0
                        // Example: at scale 2 and rotation 90, a pan of (10, 0) scales to (20, 0)
                        // and rotates to about (0, 20).
                        val rotatedPanX = scaledPanX * cos(rotationRad) - scaledPanY * sin(rotationRad)
                        val rotatedPanY = scaledPanX * sin(rotationRad) + scaledPanY * cos(rotationRad)
                        // With a 400 dp wide screen at scale 2, the X offset stays within -800 to
                        // 800.
                        offsetX = (offsetX + rotatedPanX.toFloat()).coerceIn(-screenWidth * scale..screenWidth * scale)
                        offsetY = (offsetY + rotatedPanY.toFloat()).coerceIn(-screenHeight * scale..screenHeight * scale)
                    } else {
                        offsetX = 0f
                        offsetY = 0f
                    }
                }
            }
            .fillMaxSize(),
        contentScale = ContentScale.Fit
    )
}
