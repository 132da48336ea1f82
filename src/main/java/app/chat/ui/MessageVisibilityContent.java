/*
 * Composable content for an animated-visibility block that shows a message's status above its
 * action menu. Both sit in a vertical column spaced 8 units apart, aligned to the end for the
 * user's own messages and to the start for others. The code opens a layout node and sets its
 * measure policy, composition locals and key hash. It then emits MessageStatus followed by
 * MessageActions. The action handler is remembered across recompositions and rebuilt only when the
 * action or dismiss callback changes, so the menu receives the same function between
 * recompositions.
 */
package app.chat.ui;

import androidx.compose.ui.node.d_2$a;

import alignment.Alignment;
import alignment.Alignments;
import animation.AnimatedVisibilityScope;
import app.util3.Intrinsics;
import app.util3.Lambda;
import arrangement.Arrangement;
import arrangement.ColumnKt;
import arrangement.SpacedByAlignment;
import base.Unit;
import com.pelbezo.core.model.ChatMessageModel;
import composition.CompositeKeyHashes;
import content.ContentGroups;
import errors.ComposeErrors;
import functions.Function0;
import functions.Function1;
import functions.Function3;
import groups.GroupEnds;
import lambdas.ComposableLambda;
import measure.LayoutKt;
import measure.MeasurePolicy;
import node.ComposeUiNode;
import runtime.Applier;
import runtime.Composer;
import runtime.CompositionLocalMap;
import runtime.SkippableUpdater;
import runtime.Updater;

public final class MessageVisibilityContent extends Lambda implements Function3 {
    public final boolean $isMyMessage;
    public final ChatMessageModel.MessageData $message;
    /**
     * Change flags from the enclosing composable. Only bits 4 to 6 (mask 112) are passed on to
     * MessageStatus.
     */
    public final int $this_AnimatedContent;
    public final Function1<MessageAction, Unit> $onAction;
    public final Function0<Unit> $onDismiss;

    public MessageVisibilityContent(int changedFlags, ChatMessageModel.MessageData message, Function0 onDismiss, Function1 onAction, boolean isMyMessage) {
        super(3);
        this.$isMyMessage = isMyMessage;
        this.$message = message;
        this.$this_AnimatedContent = changedFlags;
        this.$onAction = onAction;
        this.$onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        AnimatedVisibilityScope scope = (AnimatedVisibilityScope) scopeArg;
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$AnimatedVisibility");
        androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_2.b;
        float spacing = 8;
        // The modifier takes the same 8-unit value that the column uses for spacing.
        androidx.compose.ui.e_2 modifier = androidx.compose.foundation.layout.f_2.e(companion, spacing);
        Arrangement.SpacedAligned arrangement = new Arrangement.SpacedAligned(spacing, SpacedByAlignment.INSTANCE);
        boolean isMyMessage = this.$isMyMessage;
        // Own messages line up at the end, others at the start
        Alignment.Horizontal alignment = isMyMessage ? Alignments.Companion.End : Alignments.Companion.Start;
        composer.startReplaceableGroup(-483455358);
        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(arrangement, alignment, composer);
        composer.startReplaceableGroup(-1323940314);
        int keyHash = composer.getCurrentCompositeKeyHash();
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        d_2$a constructor = ComposeUiNode.Companion.Constructor;
        ComposableLambda materializer = LayoutKt.materializerOf(modifier);
        // Nodes can be emitted only when the composer's applier is an Applier. Otherwise the error
        // helper runs and this path goes no further.
        boolean hasApplier = composer.getApplier() instanceof Applier;
        if (!hasApplier) {
            ComposeErrors.invalidApplier();
            throw null;
        }
        composer.startReusableNode();
        // A new node is created on first composition; on recomposition the existing node is
        // reused.
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        Updater.set(composer, measurePolicy, ComposeUiNode.Companion.SetMeasurePolicy);
        Updater.set(composer, localMap, ComposeUiNode.Companion.SetResolvedCompositionLocals);
        var setKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash;
        // The key hash is written only when inserting or when the remembered hash differs, so an
        // unchanged recomposition skips the update.
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
            CompositeKeyHashes.update(keyHash, composer, keyHash, setKeyHash);
        }
        ContentGroups.startContent(0, materializer, new SkippableUpdater<>(composer), composer, 2058660585, 83596656);
        // Keeps bits 4 to 6 of the stored flags and sets bit 3. Stored flags of 0x70 give 0x78,
        // and stored flags of 0 give 8.
        int statusChanged = (this.$this_AnimatedContent & 112) | 8;
        ChatMessageModel.MessageData data = this.$message;
        MessageMenuKt.MessageStatus(data, isMyMessage, composer, statusChanged);
        ChatMessageModel.MessageData.Message message = data.getMessage();
        // A missing message counts as non-text, because its null type never equals TEXT.
        boolean isText = (message != null ? message.getMessageType() : null)
                == ChatMessageModel.MessageData.MessageType.TEXT;
        composer.startReplaceableGroup(511388516);
        Function1<MessageAction, Unit> onAction = this.$onAction;
        boolean actionChanged = composer.changed(onAction);
        Function0<Unit> onDismiss = this.$onDismiss;
        boolean anyChanged = actionChanged | composer.changed(onDismiss);
        Object handler = composer.rememberedValue();
        // Builds a new handler when either callback changed or nothing is remembered yet.
        // Otherwise the earlier instance is reused, so MessageActions sees the same function.
        if (anyChanged || handler == Composer.Companion.Empty) {
            handler = new MessageActionHandler(onAction, onDismiss);
            composer.updateRememberedValue(handler);
        }
        composer.endReplaceableGroup();
        MessageMenuKt.MessageActions(null, isText, (Function1) handler, composer, 0, 1);
        GroupEnds.endContent(composer);
        return Unit.INSTANCE;
    }
}
