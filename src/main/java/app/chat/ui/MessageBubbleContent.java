package app.chat.ui;

import androidx.compose.foundation.layout.HorizontalAlignElement;
import kotlin.jvm.functions.Function0;

import com.pelbezo.core.model.ChatMessageModel;


import kotlin.jvm.functions.Function2;

/**
 * Content of one message bubble, emitted in order: an optional reply preview, text for TEXT
 * messages, an image for IMAGE or GIPHY messages, then the footer.
 */
public final class MessageBubbleContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final ChatMessageModel.MessageData message;
    public final boolean isOwnMessage;
    public final int changedFlags;

    public MessageBubbleContent(ChatMessageModel.MessageData message, boolean isOwnMessage, int changedFlags) {
        super(2);
        this.message = message;
        this.isOwnMessage = isOwnMessage;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // Bits masked by 11 equal to 2, together with composer.t(), take the skip path, and
        // nothing below is emitted.
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier columnModifier = app.chat.ui.JavaCompose.padding(modifier, 4);
            boolean isOwn = this.isOwnMessage;
            // Each composer.e(key) group opened here is matched by a later composer.F(), even when
            // its block draws nothing. Keep the pairs balanced when adding or removing branches.
            composer.startReplaceableGroup(-483455358);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            kotlin.jvm.functions.Function3 columnContent = androidx.compose.ui.layout.LayoutKt.materializerOf(columnModifier);
            boolean hasApplier = composer.getApplier() instanceof androidx.compose.runtime.Applier;
            String thumbnail = null;
            // Without an l1.d_2 applier, the method throws before any node is emitted.
            if (!hasApplier) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }

            nodeupdates.KeyHashUpdates.set(composer, measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
            nodeupdates.KeyHashUpdates.set(composer, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The composite key hash is written only while inserting or when the stored value
            // differs.
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                nodeupdates.KeyHashUpdates.update(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }

            layoutstart.LayoutContent.startContent(0, columnContent, composer, composer, 2058660585, -1086043913);
            composer.startReplaceableGroup(1298924268);
            ChatMessageModel.MessageData it = this.message;
            ChatMessageModel.MessageData.Message content = it.getMessage();
            ChatMessageModel.MessageData.ReplyMessage replyMessage;
            String replySenderId;
            // The reply preview appears only when the reply carries a non-null sender id.
            if (content != null && (replyMessage = content.getReplyMessage()) != null) {
                replySenderId = replyMessage.getSenderId();
            } else {
                replySenderId = null;
            }
            int changedFlags = this.changedFlags;
            if (replySenderId != null) {
                ChatMessageModel.MessageData.Message replyContent = it.getMessage();
                ChatMessageModel.MessageData.ReplyMessage reply;
                if (replyContent != null) {
                    reply = replyContent.getReplyMessage();
                } else {
                    reply = null;
                }
                // The reply is fetched again. It is non-null here, because the sender id above
                // came from it.
                kotlin.jvm.internal.Intrinsics.checkNotNull(reply);
                // In both signatures isOwn is the second argument, so masking with 112 carries its
                // changed bits across unchanged. 3584 fills the slot of the fourth argument, the
                // click action.
                ConversationScreenKt.ReplyPreview(null, isOwn, reply, NoOpAction.INSTANCE, composer, changedFlags & 112 | 3584, 1);
            }

            composer.endReplaceableGroup();
            composer.startReplaceableGroup(1298924473);
            ChatMessageModel.MessageData.Message textContent = it.getMessage();
            if ((textContent != null ? textContent.getMessageType() : null) == ChatMessageModel.MessageData.MessageType.TEXT) {
                ChatMessageModel.MessageData.Message valueContent = it.getMessage();
                String value = valueContent != null ? valueContent.getValue() : null;
                // A TEXT message with a null value draws no text but keeps the rest of the bubble.
                if (value != null) {
                    // 3456 sets flags in the slots of the two callback arguments.
                    MessageMenuKt.MessageText(value, isOwn, NoOpAction.INSTANCE, NoOpStringConsumer.INSTANCE, composer, changedFlags & 112 | 3456);
                }
            }

            composer.endReplaceableGroup();
            composer.startReplaceableGroup(1298924945);
            ChatMessageModel.MessageData.Message imageContent = it.getMessage();
            ChatMessageModel.MessageData.Message giphyContent;
            if ((imageContent != null ? imageContent.getMessageType() : null) == ChatMessageModel.MessageData.MessageType.IMAGE
                    || ((giphyContent = it.getMessage()) != null ? giphyContent.getMessageType() : null)
                    == ChatMessageModel.MessageData.MessageType.GIPHY) {
                ChatMessageModel.MessageData.Message pathContent = it.getMessage();
                // isStoredMedia stays false when the message, its other data or the path is null.
                boolean isStoredMedia = false;
                if (pathContent != null) {
                    ChatMessageModel.MessageData.Other other = pathContent.getOther();
                    if (other != null) {
                        String path = other.getPath();
                        if (path != null) {
                            isStoredMedia = kotlin.text.StringsKt.startsWith(path, "message-media", false);
                        }
                    }
                }

                String imagePath;
                if (isStoredMedia) {
                    // Stored media paths are relative to the media host.
                    ChatMessageModel.MessageData.Message mediaContent = it.getMessage();
                    ChatMessageModel.MessageData.Other other;
                    String path;
                    if (mediaContent != null && (other = mediaContent.getOther()) != null) {
                        path = other.getPath();
                    } else {
                        path = null;
                    }
                    imagePath = "https://media.example/" + path;
                } else {
                    ChatMessageModel.MessageData.Message mediaContent = it.getMessage();
                    ChatMessageModel.MessageData.Other other;
                    if (mediaContent != null && (other = mediaContent.getOther()) != null) {
                        imagePath = other.getPath();
                    } else {
                        imagePath = null;
                    }
                    // A missing path becomes "", so the image call never receives null from this
                    // branch.
                    if (imagePath == null) {
                        imagePath = "";
                    }
                }

                ChatMessageModel.MessageData.Message thumbnailContent = it.getMessage();
                if (thumbnailContent != null) {
                    ChatMessageModel.MessageData.Other other = thumbnailContent.getOther();
                    if (other != null) {
                        thumbnail = other.getThumbnail();
                    }
                }

                // Any non-null thumbnail wins over the path, even an empty one.
                String imageUrl = thumbnail != null ? thumbnail : imagePath;
                androidx.compose.ui.layout.ContentScale contentScale = androidx.compose.ui.layout.ContentScale.Companion.getFit();
                androidx.compose.ui.Modifier sizedModifier = app.chat.ui.JavaCompose.size(modifier, 160);
                // The value 8 feeds both the inner modifier and the shape passed to a2.f_2.a.
                // Changing it changes both.
                float spacing = 8;
                app.chat.ui.JavaCompose.subcomposeAsyncImage(imageUrl, null, androidx.compose.ui.draw.ClipKt.clip(app.chat.ui.JavaCompose.padding(sizedModifier, spacing), app.chat.ui.JavaCompose.roundedCornerShape(spacing)), (kotlin.jvm.functions.Function4) ChatComposableHolder.composableLambda,
                        null, null, null, null, null, null, contentScale, 0.0F, null, 0, composer, 3120, 6, 15344);
            }

            composer.endReplaceableGroup();
            androidx.compose.ui.Alignment.Horizontal alignment = androidx.compose.ui.Alignment.Companion.getEnd();
            HorizontalAlignElement element = new HorizontalAlignElement(alignment);
            Boolean vanished = it.isVanished();
            // A null vanished flag counts as false. Shifting by 3 and masking with 896 moves isOwn
            // from the second slot to the third, where MessageFooter takes it. 64 marks the
            // message slot.
            ConversationScreenKt.MessageFooter(element, it, isOwn, vanished != null ? vanished.booleanValue() : false, composer, changedFlags << 3 & 896 | 64, 0);
            layoutend.LayoutContentEnd.endContent(composer);
        }
        return kotlin.Unit.INSTANCE;

    }
}
