package app.chat.ui;

import kotlin.jvm.functions.Function0;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Alignment;
import androidx.compose.animation.AnimatedVisibilityScope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import kotlin.Unit;
import com.pelbezo.core.model.ChatMessageModel;
import nodeupdates.KeyHashUpdates;
import layoutstart.LayoutContent;
import androidx.compose.runtime.ComposablesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import layoutend.LayoutContentEnd;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SkippableUpdater;
import nodeupdates.KeyHashUpdates;

/**
 * Column shown inside an animated-visibility block: message status first, then the action row.
 * Spacing 8 goes both to the modifier and to the gap between children.
 */
public final class MessageVisibilityContent extends Lambda implements Function3 {
    public final boolean $isMyMessage;
    public final ChatMessageModel.MessageData $message;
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
        androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
        float spacing = 8;
        androidx.compose.ui.Modifier modifier = app.chat.ui.JavaCompose.padding(companion, spacing);
        Arrangement.HorizontalOrVertical arrangement = app.chat.ui.JavaCompose.spacedBy(spacing);
        boolean isMyMessage = this.$isMyMessage;
        // Own messages line up at the end, others at the start
        Alignment.Horizontal alignment = isMyMessage ? Alignment.Companion.getEnd() : Alignment.Companion.getStart();
        composer.startReplaceableGroup(-483455358);
        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, 0);
        composer.startReplaceableGroup(-1323940314);
        int keyHash = composer.getCompoundKeyHash();
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        kotlin.jvm.functions.Function0 constructor = ComposeUiNode.Companion.getConstructor();
        kotlin.jvm.functions.Function3 materializer = LayoutKt.materializerOf(modifier);
        boolean hasApplier = composer.getApplier() instanceof Applier;
        // Throws when the composer's applier is not an Applier. The throw null ends the branch
        // even if invalidApplier were to return.
        if (!hasApplier) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        composer.startReusableNode();
        // Creates the layout node on first composition and reuses the existing one on
        // recomposition.
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        KeyHashUpdates.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
        KeyHashUpdates.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        var setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        // The key hash is written only when inserting or when it differs from the remembered
        // value, so unchanged recompositions skip the update.
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
            KeyHashUpdates.update(keyHash, composer, keyHash, setKeyHash);
        }
        LayoutContent.startContent(0, materializer, composer, composer, 2058660585, 83596656);
        int statusChanged = (this.$this_AnimatedContent & 112) | 8;
        ChatMessageModel.MessageData data = this.$message;
        MessageMenuKt.MessageBubble(data, isMyMessage, composer, statusChanged);
        ChatMessageModel.MessageData.Message message = data.getMessage();
        // A missing message or a null type counts as not text.
        boolean isText = (message != null ? message.getMessageType() : null)
                == ChatMessageModel.MessageData.MessageType.TEXT;
        composer.startReplaceableGroup(511388516);
        Function1<MessageAction, Unit> onAction = this.$onAction;
        // The non-short-circuit | makes both changed() calls always run, so the composer's slot
        // reads stay in the same order on every pass.
        boolean actionChanged = composer.changed(onAction);
        Function0<Unit> onDismiss = this.$onDismiss;
        boolean anyChanged = actionChanged | composer.changed(onDismiss);
        Object handler = composer.rememberedValue();
        // The handler is rebuilt only when either callback changed or nothing is remembered yet.
        // Otherwise MessageActions gets the same instance back.
        if (anyChanged || handler == Composer.Companion.getEmpty()) {
            handler = new ItemClickCallback(onAction, onDismiss);
            composer.updateRememberedValue(handler);
        }
        composer.endReplaceableGroup();
        MessageMenuKt.MessageMenuActions(null, isText, (Function1) handler, composer, 0, 1);
        LayoutContentEnd.endContent(composer);
        return Unit.INSTANCE;
    }
}
