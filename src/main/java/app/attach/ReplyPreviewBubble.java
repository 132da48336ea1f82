/*
 * Content of an AnimatedVisibility block that draws a reply preview: a rounded, translucent grey
 * row holding an accent bar, a column with the header and a preview of the replied-to message, and
 * a close icon. invoke builds the row and column by hand with measure policies, node creation and
 * composition locals, so every group and node it opens must be closed in matching order. A GIPHY
 * or IMAGE message is shown as a cropped thumbnail; any other type, or no message at all, is shown
 * as text. Clicking the icon runs onDismiss through a remembered DismissReplyAction.
 */
package app.attach;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

import app.ui.theme.AppColors;

import com.pelbezo.core.model.ChatMessageModel;

import kotlin.Unit;

import app.chat.ui.JavaCompose;
import app.chat.ui.JavaCompose;
import androidx.compose.material3.TypographyKt;

import nodeupdates.KeyHashUpdates;
import layoutstart.LayoutContent;
import androidx.compose.runtime.CompositionLocalMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.layout.Arrangement;

public final class ReplyPreviewBubble extends Lambda implements Function3 {
    public final Modifier modifier;
    public final Function0<Unit> onDismiss;
    public final String headerText;
    /**
     * May be null. In that case no message type is found and the preview falls back to an empty
     * text line.
     */
    public final ChatMessageModel.MessageData messageData;

    public ReplyPreviewBubble(Modifier modifier, Function0<Unit> onDismiss, int changed, String headerText, ChatMessageModel.MessageData messageData) {
        super(3);
        this.modifier = modifier;
        this.onDismiss = onDismiss;
        this.headerText = headerText;
        this.messageData = messageData;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.animation.AnimatedVisibilityScope animatedVisibilityScope = (androidx.compose.animation.AnimatedVisibilityScope) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(animatedVisibilityScope, "$this$AnimatedVisibility");
        Modifier modifier = this.modifier;
        // Min intrinsic height lets the accent bar's fillMaxHeight stretch only to the height of
        // the row's content, not to all the space available.
        Modifier baseModifier = androidx.compose.foundation.layout.IntrinsicKt.height(modifier, androidx.compose.foundation.layout.IntrinsicSize.Min);
        float padding = 8;
        // Order matters here. Padding of 8 and 2 comes first, then full width, then clipping to
        // the rounded shape of size 8. The half-transparent grey background therefore shows only
        // inside the rounded corners.
        Modifier rowModifier = app.chat.ui.JavaCompose.background(androidx.compose.ui.draw.ClipKt.clip(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(app.chat.ui.JavaCompose.padding(baseModifier,
                padding, 2), 1.0f), app.chat.ui.JavaCompose.roundedCornerShape(padding)), app.chat.ui.JavaCompose.withAlpha(androidx.compose.ui.graphics.ColorKt.Color(0xFFCCCCCC), 0.5f), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
        androidx.compose.foundation.layout.Arrangement.Horizontal rowArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
        String headerText = this.headerText;
        composer.startReplaceableGroup(693286680);
        // Row measure policy: children are placed from the start and aligned to the top.
        androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(rowArrangement, androidx.compose.ui.Alignment.Companion.getTop(), composer, 0);
        composer.startReplaceableGroup(-1323940314);
        int rowKeyHash = composer.getCompoundKeyHash();
        androidx.compose.runtime.CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
        kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
        kotlin.jvm.functions.Function3 rowContent = androidx.compose.ui.layout.LayoutKt.materializerOf(rowModifier);
        // Layout continues only when composer.getApplier() is an Applier. Otherwise invalidApplier()
        // runs and the throw ends the call.
        boolean hasApplier = composer.getApplier() instanceof androidx.compose.runtime.Applier;
        // text starts as null and is reused: it later holds either the message value or the media
        // path.
        String text = null;
        if (!hasApplier) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
            throw null;
        }
        composer.startReusableNode();
        // On first composition a new layout node is created with nodeFactory; on later passes the
        // existing node is reused.
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
        nodeupdates.KeyHashUpdates.set(composer, rowMeasurePolicy, setMeasurePolicy);
        kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        nodeupdates.KeyHashUpdates.set(composer, rowLocals, setLocals);
        kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
        // The compound key hash is written only when inserting or when it differs from the
        // remembered value, so an unchanged hash is not written again on recomposition.
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(rowKeyHash))) {
            nodeupdates.KeyHashUpdates.update(rowKeyHash, composer, rowKeyHash, setKeyHash);
        }
        // Row children are emitted after this call, up to LayoutContentEnd.endContent at the end
        // of invoke.
        layoutstart.LayoutContent.startContent(0, rowContent, composer, composer, 2058660585, 1273031879);
        // The accent bar, 4 wide, fills the row's height, which the Min intrinsic height above
        // limits.
        Modifier barModifier = androidx.compose.foundation.layout.SizeKt.fillMaxHeight(modifier, 1.0f);
        float spacing = 4;
        androidx.compose.foundation.layout.SpacerKt.Spacer(app.chat.ui.JavaCompose.background(app.chat.ui.JavaCompose.width(barModifier,
                spacing), AppColors.accentColor, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), composer, 0);
        Modifier columnBaseModifier = app.chat.ui.JavaCompose.padding(androidx.compose.foundation.layout.SizeKt.wrapContentHeight(modifier, androidx.compose.ui.Alignment.Companion.getCenterVertically(), false),
                padding);
        // LayoutWeightElement needs a weight above zero; the constant 1.0 passes this check.
        if ((1.0f > 0.0 ? 1 : 0) == 0) {
            throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
        }
        // The column wraps its height, centres vertically and is padded by 8. Weight 1 with fill
        // makes it take all the width left between the bar and the close icon.
        Modifier columnModifier = columnBaseModifier.then(new LayoutWeightElement(1.0f, true));
        composer.startReplaceableGroup(-483455358);
        // Column measure policy: children are stacked from the top and aligned to the start.
        androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
        composer.startReplaceableGroup(-1323940314);
        int columnKeyHash = composer.getCompoundKeyHash();
        androidx.compose.runtime.CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
        // The column repeats the row's node setup with its own key hash, locals and modifier.
        // nodeFactory and the setter functions are shared with the row.
        kotlin.jvm.functions.Function3 columnContent = androidx.compose.ui.layout.LayoutKt.materializerOf(columnModifier);
        if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
            throw null;
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        nodeupdates.KeyHashUpdates.set(composer, columnMeasurePolicy, setMeasurePolicy);
        nodeupdates.KeyHashUpdates.set(composer, columnLocals, setLocals);
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(columnKeyHash))) {
            nodeupdates.KeyHashUpdates.update(columnKeyHash, composer, columnKeyHash, setKeyHash);
        }
        layoutstart.LayoutContent.startContent(0, columnContent, composer, composer, 2058660585, 1603567377);
        androidx.compose.ui.text.TextStyle textStyle = composer.consume(androidx.compose.material3.TypographyKt.getLocalTypography()).getBodyLarge();
        androidx.compose.ui.text.font.FontWeight fontWeight = androidx.compose.ui.text.font.FontWeight.Companion.getBold();
        long headerColor = AppColors.secondaryColor;
        // The header is shown in bold, in the bodyLarge style and the secondary color, with 4 of
        // padding on one side.
        app.chat.ui.JavaCompose.text(headerText, app.chat.ui.JavaCompose.padding(modifier, 0.0f, 0.0f, spacing, 0.0f), headerColor, 0L, null, fontWeight, null, 0L,
                null, null, 0L, 2, false, 1, 0, null, textStyle, composer, 196992, 3120, 55256);
        ChatMessageModel.MessageData messageData = this.messageData;
        ChatMessageModel.MessageData.Message message;
        ChatMessageModel.MessageData.MessageType messageType;
        // messageType stays null when messageData or its message is null, which sends the preview
        // to the text branch.
        if (messageData != null && (message = messageData.getMessage()) != null) {
            messageType = message.getMessageType();
        } else {
            messageType = null;
        }
        messageContent: {
            // The labelled block lets the text branch break out past the media branch. The media
            // branch runs directly for GIPHY, and for IMAGE when the inner type test falls
            // through.
            if (messageType != ChatMessageModel.MessageData.MessageType.GIPHY) {
                ChatMessageModel.MessageData.Message currentMessage;
                ChatMessageModel.MessageData.MessageType currentType;
                // The type is read again here; only IMAGE falls through to the media branch.
                if (messageData != null && (currentMessage = messageData.getMessage()) != null) {
                    currentType = currentMessage.getMessageType();
                } else {
                    currentType = null;
                }
                if (currentType != ChatMessageModel.MessageData.MessageType.IMAGE) {
                    composer.startReplaceableGroup(-1678345217);
                    if (messageData != null) {
                        ChatMessageModel.MessageData.Message textMessage = messageData.getMessage();
                        if (textMessage != null) {
                            text = textMessage.getValue();
                        }
                    }
                    // A missing message or value is shown as an empty string.
                    String value = text == null ? "" : text;
                    app.chat.ui.JavaCompose.text(value, app.chat.ui.JavaCompose.padding(modifier, 0.0f, 1, spacing, 0.0f), 0L, 0L, null, null,
                            null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 0, 3120, 120828);
                    composer.endReplaceableGroup();
                    break messageContent;
                }
            }
            // GIPHY and IMAGE messages show a thumbnail of the attached media
            composer.startReplaceableGroup(-1678346105);
            // messageData is non-null here, because a GIPHY or IMAGE type can only be read from an
            // existing message.
            ChatMessageModel.MessageData.Message mediaMessage = messageData.getMessage();
            if (mediaMessage != null) {
                ChatMessageModel.MessageData.Other other = mediaMessage.getOther();
                if (other != null) {
                    text = other.getPath();
                }
            }
            // The thumbnail address is a fixed base followed by the attachment's path.
            String imageUrl = "https://media-bucket.example/" + text;
            androidx.compose.ui.layout.ContentScale contentScale = androidx.compose.ui.layout.ContentScale.Companion.getCrop();
            // The thumbnail has size 64, padding of 4, is clipped to the rounded shape of size 8,
            // and is cropped to fill.
            app.chat.ui.JavaCompose.subcomposeAsyncImage(imageUrl, null,
                    androidx.compose.ui.draw.ClipKt.clip(app.chat.ui.JavaCompose.size(app.chat.ui.JavaCompose.padding(Modifier.Companion,
                    spacing), 64), app.chat.ui.JavaCompose.roundedCornerShape(padding)), (kotlin.jvm.functions.Function4) PickerComposables2.imageLoadingContent, null, null, null, null, null, null, contentScale, 0.0f, null, 0, composer, 3120,
                    6, 15344);
            composer.endReplaceableGroup();
        }
        // The group ends and endNode here must mirror, in reverse, what was opened for the column.
        // This ensures the dismiss icon that follows is added to the row rather than inside the
        // column.
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        androidx.compose.ui.graphics.vector.ImageVector dismissIconPainter = androidx.compose.material.icons.filled.CloseKt.getClose(androidx.compose.material.icons.Icons.Filled.INSTANCE);
        Modifier buttonModifier = app.chat.ui.JavaCompose.padding(app.chat.ui.JavaCompose.size(modifier,
                32), padding);
        composer.startReplaceableGroup(-492369756);
        // The MutableInteractionSource is created once and remembered, so the same instance is
        // reused across recompositions.
        Object rememberedSource = composer.rememberedValue();
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        if (rememberedSource == empty) {
            rememberedSource = androidx.compose.foundation.interaction.InteractionSourceKt.MutableInteractionSource();
            composer.updateRememberedValue(rememberedSource);
        }
        composer.endReplaceableGroup();
        androidx.compose.foundation.interaction.MutableInteractionSource interactionSource = (androidx.compose.foundation.interaction.MutableInteractionSource) rememberedSource;
        composer.startReplaceableGroup(1157296644);
        Function0<Unit> dismiss = this.onDismiss;
        // The DismissReplyAction is rebuilt only when onDismiss changes or nothing is remembered
        // yet. Otherwise the stored one is reused, which keeps the click handler stable.
        boolean dismissChanged = composer.changed(dismiss);
        Object rememberedAction = composer.rememberedValue();
        if (dismissChanged || rememberedAction == empty) {
            rememberedAction = new DismissReplyAction(dismiss);
            composer.updateRememberedValue(rememberedAction);
        }
        composer.endReplaceableGroup();
        // The icon is size 32 with 8 of padding and uses the remembered interaction source. Its
        // content description labels it for accessibility.
        app.chat.ui.JavaCompose.icon(dismissIconPainter, "Dismiss Reply", app.chat.ui.JavaCompose.clickable(buttonModifier, interactionSource, null, (Function0) rememberedAction), 0L,
                composer, 48, 8);
        // Closes the row opened at the top of invoke. It must come after the icon so that the icon
        // stays inside the row.
        layoutend.LayoutContentEnd.endContent(composer);
        return Unit.INSTANCE;
    }
}
