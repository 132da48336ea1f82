/*
 * Draws a circular avatar surrounded by a progress ring, for any completion fraction passed as
 * progress. A grey full ring is drawn first, then a coloured arc whose sweep grows from zero to
 * progress times 360 degrees over one second, with a round knob riding its leading end. The image
 * sits inside the ring, cropped to a circle, and a tap anywhere on the box calls onClick.
 */
package app.dashboard.interop

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.interaction.MutableInteractionSource
import coil.compose.rememberAsyncImagePainter
import com.pelbezo.R
import kotlin.math.cos
import kotlin.math.sin

@Composable
fun ProfileWithPercent(
    modifier: Modifier = Modifier,
    size: Float = 80f,
    progress: Float = 0.75f,
    painter: String,
    color: Color = colorResource(id = R.color.solid_purple),
    onClick: () -> Unit
) {

    // Colour of the full background track, fixed regardless of the color argument.
    val color2 = colorResource(id = R.color.grey4)

    val interactionSource = remember { MutableInteractionSource() }

    Box(
        contentAlignment = Alignment.Center,
        modifier = modifier.composed {
            // With indication set to null, a tap on the box still calls onClick but shows no
            // ripple.
            clickable(
                onClick = onClick,
                indication = null,
                interactionSource = remember { MutableInteractionSource() }
            )
        }

    ) {
        // Animation multiplier running from 0 to 1, which scales both the arc sweep and the knob
        // angle.
        val fraction = remember { Animatable(0f) }

        // The key is the remembered Animatable itself, so the animation runs once per composition
        // entry and a later change to progress does not restart it.
        LaunchedEffect(fraction) {
            fraction.animateTo(
                targetValue = 1f,
                animationSpec = tween(
                    durationMillis = 1000,
                    delayMillis = 0,
                    easing = LinearEasing,
                )
            )
        }

        // The canvas is square, twice the size value in dp, so the default of 80 gives 160dp.
        Canvas(
            modifier = Modifier
                .padding(4.dp)
                .size((size * 2f).dp),
        ) {
            drawArc(
                color = color2,
                startAngle = 92f,
                sweepAngle = 360f,
                useCenter = false,
                style = Stroke(8.50f, cap = StrokeCap.Round)
            )
            // The sweep goes clockwise from the same 92 degree start as the track, so with
            // progress 0.5 it reaches 180 degrees once fraction hits 1.
            drawArc(
                color = color,
                startAngle = 92f,
                sweepAngle = fraction.value * (360 * progress),
                useCenter = false,
                style = Stroke(8.5f, cap = StrokeCap.Round)
            )
            // Compares the text form, so the knob is hidden only when progress is exactly 1.0.
            if (progress.toString() != "1.0") {
                // Knob placed on the circle at the current end of the progress arc
                val degrees = fraction.value * (progress * -360.0)
                val radius = this.size.height / 2
                val x = this.size.width / 2 + (sin(Math.toRadians(degrees)) * radius).toFloat()
                val y = this.size.height / 2 + (cos(Math.toRadians(degrees)) * radius).toFloat()

                // Radii here are in pixels, not dp, so the 21 pixel outer disc and 9 pixel white
                // centre do not scale with size.
                drawCircle(
                    color = color,
                    radius = 21f,
                    center = Offset(x, y)
                )
                drawCircle(
                    color = Color.White,
                    radius = 9f,
                    center = Offset(x, y)
                )
            }
        }

        // An empty string shows the bundled placeholder, and any other value is loaded
        // asynchronously as an image source.
        if (painter.isNotEmpty()) {
            Image(
                painter = rememberAsyncImagePainter(painter),
                contentDescription = "",
                modifier = Modifier
                    .padding(12.dp)
                    .clip(
                        CircleShape
                    )
                    .fillMaxSize(),
                contentScale = ContentScale.Crop
            )
        } else {
            Image(
                painter = painterResource(id = R.drawable.ic_placeholder),
                contentDescription = "",
                modifier = Modifier
                    .padding(12.dp)
                    .clip(
                        CircleShape
                    )
                    .fillMaxSize(),
                contentScale = ContentScale.Crop
            )
        }
    }
}
