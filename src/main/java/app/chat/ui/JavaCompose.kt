/*
 * Wraps Compose, Material, Material3 and Coil calls so Java can reach them by plain names, here as
 * static methods of JavaCompose. The @Composable wrappers forward their arguments to one library
 * call, so behavior and defaults are the library's. The plain helpers turn Float dp amounts,
 * packed Long colors and Int codes into Dp, Color, TextAlign and similar objects, and read some
 * back. Packed colors go both ways: primary or withAlpha return a Color's Long, and background,
 * solidColor or drawCircle rebuild the Color from it. A value read through one can therefore be
 * passed to another unchanged.
 */
@file:JvmName("JavaCompose")

package app.chat.ui

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Indication
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.background
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.paddingFrom
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.FloatingActionButtonDefaults
import androidx.compose.material3.FloatingActionButtonElevation
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties

/*
 * Java-callable forms of the Compose library calls made by the decompiled Java lambdas of the chat
 * screens. The library functions that take inline-class values (Dp, Color, TextUnit) carry a hash
 * suffix in their JVM names that Java cannot write; these take the same parameters in the same
 * order (so the callers' $changed and $default bits keep their meaning) under plain JVM names.
 */

@JvmName("text")
@Composable
fun text(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    style: TextStyle = LocalTextStyle.current,
) = Text(
    text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
    textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style
)

/**
 * Forwards to Material3's Icon for a vector image. The tint default reads
 * LocalContentColor.current where the icon is composed, so inside a Surface or button it takes the
 * content color that container provides. A null contentDescription adds no accessibility label,
 * which fits an icon beside text that already says the same thing. This overload shares the JVM
 * name icon with the Painter overload below; Java tells the two apart by the type of the first
 * argument.
 */
@JvmName("icon")
@Composable
fun icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = LocalContentColor.current) =
    Icon(imageVector, contentDescription, modifier, tint)

/**
 * Painter overload, for drawable resources or loaded images. Passing Color.Unspecified as tint
 * draws the painter's own colors with no color filter, which multicolored artwork needs. Any other
 * tint recolors the image's opaque pixels to that single color while keeping their alpha.
 */
@JvmName("icon")
@Composable
fun icon(painter: Painter, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = LocalContentColor.current) =
    Icon(painter, contentDescription, modifier, tint)

/**
 * This overload takes no progress argument, so it draws the indeterminate spinner, which animates
 * for as long as it stays in the composition. Its default track color and stroke cap are the
 * indeterminate variants. Java passes strokeWidth as a plain float of dp, because Dp is a value
 * class over Float, and passes each Color as its packed long.
 */
@JvmName("circularProgressIndicator")
@Composable
fun circularProgressIndicator(
    modifier: Modifier = Modifier,
    color: Color = ProgressIndicatorDefaults.circularColor,
    strokeWidth: Dp = ProgressIndicatorDefaults.CircularStrokeWidth,
    trackColor: Color = ProgressIndicatorDefaults.circularIndeterminateTrackColor,
    strokeCap: StrokeCap = ProgressIndicatorDefaults.CircularIndeterminateStrokeCap,
) = CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap)

/**
 * contentColor is computed after color, so it follows a custom background. Passing
 * colorScheme.primary yields onPrimary. A color outside the scheme falls back to the current
 * LocalContentColor. Surface provides that content color to its content, so text and icons inside
 * inherit it without their own color. The content is clipped to shape. A nonzero tonalElevation
 * tints a surface-colored container toward primary, and shadowElevation draws a shadow. Both at 0
 * give a flat panel.
 */
@JvmName("surface")
@Composable
fun surface(
    modifier: Modifier = Modifier,
    shape: Shape = RectangleShape,
    color: Color = MaterialTheme.colorScheme.surface,
    contentColor: Color = contentColorFor(color),
    tonalElevation: Dp = 0.dp,
    shadowElevation: Dp = 0.dp,
    border: BorderStroke? = null,
    content: @Composable () -> Unit,
) = Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content)

/**
 * Draws a full-width line of the given thickness. Its default color reads the current Material3
 * theme, so it has to be evaluated during composition. By contrast, divider further down is the
 * Material 2 component and takes its colors from Material 2's theme, not Material3's.
 */
@JvmName("horizontalDivider")
@Composable
fun horizontalDivider(
    modifier: Modifier = Modifier,
    thickness: Dp = DividerDefaults.Thickness,
    color: Color = DividerDefaults.color,
) = HorizontalDivider(modifier, thickness, color)

/**
 * The dialog shows for as long as this call stays in the composition. onDismissRequest only
 * reports a back press or a tap outside, so the caller closes the dialog by no longer calling
 * this, for example by clearing its own state flag. Each nullable slot left null is left out of
 * the layout, so a null dismissButton gives a one-button dialog. The default DialogProperties()
 * keeps both back-press and outside-tap dismissal enabled.
 */
@JvmName("alertDialog")
@Composable
fun alertDialog(
    onDismissRequest: () -> Unit,
    confirmButton: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    dismissButton: @Composable (() -> Unit)? = null,
    icon: @Composable (() -> Unit)? = null,
    title: @Composable (() -> Unit)? = null,
    text: @Composable (() -> Unit)? = null,
    shape: Shape = AlertDialogDefaults.shape,
    containerColor: Color = AlertDialogDefaults.containerColor,
    iconContentColor: Color = AlertDialogDefaults.iconContentColor,
    titleContentColor: Color = AlertDialogDefaults.titleContentColor,
    textContentColor: Color = AlertDialogDefaults.textContentColor,
    tonalElevation: Dp = AlertDialogDefaults.TonalElevation,
    properties: DialogProperties = DialogProperties(),
) = AlertDialog(
    onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text, shape, containerColor,
    iconContentColor, titleContentColor, textContentColor, tonalElevation, properties
)

/**
 * With expanded true the button shows the icon and text side by side. With false it animates down
 * to the icon alone. contentColor defaults to contentColorFor(containerColor), so a scheme
 * container color gets its matching on-color, in the same way as surface above. A null
 * interactionSource lets the button keep its own for ripple and pressed state.
 */
@JvmName("extendedFloatingActionButton")
@Composable
fun extendedFloatingActionButton(
    text: @Composable () -> Unit,
    icon: @Composable () -> Unit,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    expanded: Boolean = true,
    shape: Shape = FloatingActionButtonDefaults.extendedFabShape,
    containerColor: Color = FloatingActionButtonDefaults.containerColor,
    contentColor: Color = contentColorFor(containerColor),
    elevation: FloatingActionButtonElevation = FloatingActionButtonDefaults.elevation(),
    interactionSource: MutableInteractionSource? = null,
) = ExtendedFloatingActionButton(
    text, icon, onClick, modifier, expanded, shape, containerColor, contentColor, elevation, interactionSource
)

/** Modifier.padding(all.dp). */
fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

/** Modifier.padding(horizontal.dp, vertical.dp). */
fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
    modifier.padding(horizontal.dp, vertical.dp)

/** Modifier.padding(start.dp, top.dp, end.dp, bottom.dp). */
fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
    modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

/** Modifier.size(size.dp). */
fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

/** Modifier.width(width.dp). */
fun width(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

/** Modifier.height(height.dp). */
fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

/** Modifier.background(color, shape), the color as Color's packed value. */
fun background(modifier: Modifier, color: Long, shape: Shape): Modifier =
    modifier.background(Color(color.toULong()), shape)

/** RoundedCornerShape(size.dp). */
fun roundedCornerShape(size: Float): RoundedCornerShape = RoundedCornerShape(size.dp)

/** Color.copy(alpha = alpha) on a packed color value. */
fun withAlpha(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

/** ColorScheme.primary as Color's packed value. */
fun primary(colors: ColorScheme): Long = colors.primary.value.toLong()

/** ColorScheme.inversePrimary as Color's packed value. */
fun inversePrimary(colors: ColorScheme): Long = colors.inversePrimary.value.toLong()

/** ColorScheme.secondary as Color's packed value. */
fun secondary(colors: ColorScheme): Long = colors.secondary.value.toLong()

/** ColorScheme.surface as Color's packed value. */
fun surface(colors: ColorScheme): Long = colors.surface.value.toLong()

/** ColorScheme.onSurfaceVariant as Color's packed value. */
fun onSurfaceVariant(colors: ColorScheme): Long = colors.onSurfaceVariant.value.toLong()

/** A boxed TextAlign from its value (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End). */
fun textAlign(value: Int): TextAlign? = when (value) {
    // The values 1 to 6 map to the alignments below. Any other number, including 0 and negatives,
    // yields Unspecified rather than null or an exception, so the result is never null even though
    // its type is nullable. As a nullable value class, it reaches Java as a boxed TextAlign that
    // text's textAlign parameter accepts. For example, textAlign(3) gives Center and textAlign(9)
    // gives Unspecified.
    1 -> TextAlign.Left
    // Left and Right are fixed physical sides and do not flip in right-to-left layouts, unlike
    // Start and End below.
    2 -> TextAlign.Right
    // Center places each line midway across the text's width. With a wrap-content width there is
    // no slack, so the effect shows only when the modifier makes the text wider than its content.
    3 -> TextAlign.Center
    // Justify widens word spacing so that each soft-wrapped line fills the width. A line ending in
    // a hard break stays aligned to the start edge.
    4 -> TextAlign.Justify
    // Start follows the layout direction: left in a left-to-right locale and right in a
    // right-to-left one such as Arabic. textAlign(5) is therefore the choice that mirrors along
    // with the app's language.
    5 -> TextAlign.Start
    // End mirrors Start: right in left-to-right layouts and left in right-to-left ones.
    // textAlign(6) therefore keeps text against the trailing edge in every locale.
    6 -> TextAlign.End
    else -> TextAlign.Unspecified
}

/** A boxed FontStyle from its value (0 Normal, 1 Italic). */
fun fontStyle(value: Int): FontStyle? = FontStyle(value)

/** A boxed BaselineShift from its multiplier. */
fun baselineShift(multiplier: Float): BaselineShift? = BaselineShift(multiplier)

/**
 * SpanStyle with the library's parameter order; bit n of [defaults] set means parameter n takes
 * its default (the Color and TextUnit ones need it, the others pass null for their default).
 */
@JvmName("spanStyle")
fun spanStyle(
    color: Color,
    fontSize: TextUnit,
    fontWeight: FontWeight?,
    fontStyle: FontStyle?,
    fontSynthesis: FontSynthesis?,
    fontFamily: FontFamily?,
    fontFeatureSettings: String?,
    letterSpacing: TextUnit,
    baselineShift: BaselineShift?,
    textGeometricTransform: TextGeometricTransform?,
    localeList: LocaleList?,
    background: Color,
    textDecoration: TextDecoration?,
    shadow: Shadow?,
    defaults: Int,
): SpanStyle = SpanStyle(
    color = if (defaults and 1 != 0) Color.Unspecified else color,
    fontSize = if (defaults and 2 != 0) TextUnit.Unspecified else fontSize,
    fontWeight = fontWeight,
    fontStyle = fontStyle,
    fontSynthesis = fontSynthesis,
    fontFamily = fontFamily,
    fontFeatureSettings = fontFeatureSettings,
    letterSpacing = if (defaults and 128 != 0) TextUnit.Unspecified else letterSpacing,
    baselineShift = baselineShift,
    textGeometricTransform = textGeometricTransform,
    localeList = localeList,
    background = if (defaults and 2048 != 0) Color.Unspecified else background,
    textDecoration = textDecoration,
    shadow = shadow,
)

/** TextFieldValue(text) with the cursor at the start. */
fun textFieldValue(text: String): TextFieldValue = TextFieldValue(text)

/** infiniteRepeatable(tween(durationMillis, delayMillis, easing)), restarting each round. */
fun <T> infiniteRepeatableTween(durationMillis: Int, delayMillis: Int, easing: Easing): InfiniteRepeatableSpec<T> =
    infiniteRepeatable(tween(durationMillis, delayMillis, easing))

/** ColorScheme.surfaceVariant as Color's packed value. */
fun surfaceVariant(colors: ColorScheme): Long = colors.surfaceVariant.value.toLong()

/** A boxed Dp of [value] dp (for the generic animation calls, which take Dp as an object). */
fun dp(value: Float): Dp? = value.dp

/** The dp value of a boxed Dp. */
fun dpValue(dp: Any?): Float = (dp as Dp).value

/** spring() with the library's default damping and stiffness and the given visibility threshold. */
fun <T> spring(visibilityThreshold: T?): SpringSpec<T> = androidx.compose.animation.core.spring(visibilityThreshold = visibilityThreshold)

/** Modifier.offset(x.dp, y.dp). */
fun offset(modifier: Modifier, x: Float, y: Float): Modifier = modifier.offset(x.dp, y.dp)

/** Arrangement.spacedBy(space.dp). */
fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)

/** The Material (2) Divider with the library's parameters. */
@JvmName("divider")
@Composable
fun divider(
    modifier: Modifier = Modifier,
    color: Color = androidx.compose.material.MaterialTheme.colors.onSurface.copy(alpha = 0.12f),
    thickness: Dp = 1.dp,
    startIndent: Dp = 0.dp,
) = androidx.compose.material.Divider(modifier, color, thickness, startIndent)

/** Coil's SubcomposeAsyncImage (singleton image loader) with the library's parameters. */
@JvmName("subcomposeAsyncImage")
@Composable
fun subcomposeAsyncImage(
    model: Any?,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    loading: @Composable (SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit)? = null,
    success: @Composable (SubcomposeAsyncImageScope.(AsyncImagePainter.State.Success) -> Unit)? = null,
    error: @Composable (SubcomposeAsyncImageScope.(AsyncImagePainter.State.Error) -> Unit)? = null,
    onLoading: ((AsyncImagePainter.State.Loading) -> Unit)? = null,
    onSuccess: ((AsyncImagePainter.State.Success) -> Unit)? = null,
    onError: ((AsyncImagePainter.State.Error) -> Unit)? = null,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = DefaultAlpha,
    colorFilter: ColorFilter? = null,
    filterQuality: FilterQuality = DrawScope.DefaultFilterQuality,
) = SubcomposeAsyncImage(
    model, contentDescription, modifier, loading, success, error, onLoading, onSuccess, onError, alignment,
    contentScale, alpha, colorFilter, filterQuality
)

/** Modifier.clickable(interactionSource, indication, onClick = onClick). */
fun clickable(modifier: Modifier, interactionSource: MutableInteractionSource?, indication: Indication?, onClick: () -> Unit): Modifier =
    modifier.clickable(interactionSource, indication, onClick = onClick)

/** The boxed SkippableUpdater over [composer] that a materializer lambda takes. */
fun skippableUpdater(composer: Composer): Any = SkippableUpdater<Any?>(composer)

/** Modifier.paddingFrom(alignmentLine, before.dp, after.dp). */
fun paddingFrom(modifier: Modifier, alignmentLine: AlignmentLine, before: Float, after: Float): Modifier =
    modifier.paddingFrom(alignmentLine, before.dp, after.dp)

/** The selection of [value] packed like TextRange: start in the high 32 bits, end in the low ones. */
fun selection(value: TextFieldValue): Long =
    (value.selection.start.toLong() shl 32) or (value.selection.end.toLong() and 0xFFFFFFFFL)

/** [value] with new text and selection (packed as [selection] returns); the composition is kept. */
fun withText(value: TextFieldValue, text: String, selection: Long): TextFieldValue =
    value.copy(text = text, selection = TextRange((selection shr 32).toInt(), selection.toInt()))

/** CenterAlignedTopAppBar with the library's parameters less expandedHeight (which keeps its default). */
@OptIn(ExperimentalMaterial3Api::class)
@JvmName("centerAlignedTopAppBar")
@Composable
fun centerAlignedTopAppBar(
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    navigationIcon: @Composable () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {},
    windowInsets: WindowInsets = TopAppBarDefaults.windowInsets,
    colors: TopAppBarColors = TopAppBarDefaults.centerAlignedTopAppBarColors(),
    scrollBehavior: TopAppBarScrollBehavior? = null,
) = CenterAlignedTopAppBar(title, modifier, navigationIcon, actions, TopAppBarDefaults.TopAppBarExpandedHeight, windowInsets, colors, scrollBehavior)

/** spring(dampingRatio, stiffness) for Float values. */
fun springOf(dampingRatio: Float, stiffness: Float): SpringSpec<Float> =
    androidx.compose.animation.core.spring(dampingRatio, stiffness)

/** scaleIn(animationSpec, initialScale) around the center. */
fun scaleIn(animationSpec: FiniteAnimationSpec<Float>, initialScale: Float): EnterTransition =
    androidx.compose.animation.scaleIn(animationSpec, initialScale)

/** Text for an AnnotatedString with the library's parameters. */
@JvmName("text")
@Composable
fun text(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    inlineContent: Map<String, InlineTextContent> = mapOf(),
    onTextLayout: (TextLayoutResult) -> Unit = {},
    style: TextStyle = LocalTextStyle.current,
) = Text(
    text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
    lineHeight, overflow, softWrap, maxLines, minLines, inlineContent, onTextLayout, style
)

/** Modifier.combinedClickable(interactionSource, indication, onLongClick = onLongClick, onClick = onClick). */
@OptIn(ExperimentalFoundationApi::class)
fun combinedClickable(
    modifier: Modifier,
    interactionSource: MutableInteractionSource?,
    indication: Indication?,
    onClick: () -> Unit,
    onLongClick: (() -> Unit)?,
): Modifier = modifier.combinedClickable(interactionSource, indication, onLongClick = onLongClick, onClick = onClick)

/** ImageVector.Builder(name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight); the rest as the defaults. */
fun imageVectorBuilder(name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float): ImageVector.Builder =
    ImageVector.Builder(name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight)

/** builder.addPath(pathData, fill = fill); the other parameters as the defaults. */
fun addPath(builder: ImageVector.Builder, pathData: List<androidx.compose.ui.graphics.vector.PathNode>, fill: androidx.compose.ui.graphics.Brush?): ImageVector.Builder =
    builder.addPath(pathData, fill = fill)

/** SolidColor(Color(color)) for a packed color long. */
fun solidColor(color: Long): androidx.compose.ui.graphics.SolidColor = androidx.compose.ui.graphics.SolidColor(Color(color.toULong()))

/** Modifier.selectable(selected, enabled, role = null, onClick). */
fun selectable(modifier: Modifier, selected: Boolean, enabled: Boolean, onClick: () -> Unit): Modifier =
    modifier.then(Modifier.selectable(selected = selected, enabled = enabled, onClick = onClick))

/** drawCircle(Color(color), radius) centred in the draw scope. */
fun drawCircle(scope: DrawScope, color: Long, radius: Float) = scope.drawCircle(Color(color.toULong()), radius)

/** The smaller side of the draw scope's size. */
fun minDimension(scope: DrawScope): Float = scope.size.minDimension

/** rememberSwipeToDismissBoxState(confirmValueChange = confirmValueChange), the rest as the defaults. */
@Composable
fun rememberSwipeState(confirmValueChange: (androidx.compose.material3.SwipeToDismissBoxValue) -> Boolean): androidx.compose.material3.SwipeToDismissBoxState =
    androidx.compose.material3.rememberSwipeToDismissBoxState(confirmValueChange = confirmValueChange)

/** SwipeToDismissBox(state, backgroundContent, enableDismissFromStartToEnd = startToEnd, enableDismissFromEndToStart = endToStart, content = content). */
@Composable
fun swipeToDismissBox(
    state: androidx.compose.material3.SwipeToDismissBoxState,
    backgroundContent: @Composable RowScope.() -> Unit,
    startToEnd: Boolean,
    endToStart: Boolean,
    content: @Composable RowScope.() -> Unit,
) = androidx.compose.material3.SwipeToDismissBox(
    state, backgroundContent, enableDismissFromStartToEnd = startToEnd, enableDismissFromEndToStart = endToStart, content = content
)

/** slideInHorizontally(spring(stiffness = 400, visibilityThreshold = IntOffset(1, 1))) + fadeIn(spring(0.5, 1500)). */
fun swipeIndicatorEnter(): EnterTransition =
    androidx.compose.animation.slideInHorizontally(
        androidx.compose.animation.core.spring(stiffness = 400f, visibilityThreshold = androidx.compose.ui.unit.IntOffset(1, 1))
    ) + androidx.compose.animation.fadeIn(androidx.compose.animation.core.spring(0.5f, 1500f))

/** slideOutHorizontally(spring(stiffness = 400, visibilityThreshold = IntOffset(1, 1))) + fadeOut(tween(200)). */
fun swipeIndicatorExit(): androidx.compose.animation.ExitTransition =
    androidx.compose.animation.slideOutHorizontally(
        androidx.compose.animation.core.spring(stiffness = 400f, visibilityThreshold = androidx.compose.ui.unit.IntOffset(1, 1))
    ) + androidx.compose.animation.fadeOut(tween(200))
