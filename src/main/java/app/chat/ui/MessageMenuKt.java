package app.chat.ui;

import kotlin.jvm.functions.Function0;

import app.attach.ChatTextParser;

import com.pelbezo.core.model.ChatMessageModel;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * Composables for the message action menu, its popup overlay and the message bubble and text.
 */
public final class MessageMenuKt {
    /**
     * Column of Reply, optional Copy and Delete buttons. Each button reports its MessageAction
     * once through onMenuAction per click.
     */
    public static final void MessageMenuActions(androidx.compose.ui.Modifier modifier, boolean showCopy,
            kotlin.jvm.functions.Function1<? super MessageAction, kotlin.Unit> onMenuAction, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        int dirty = changed;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onMenuAction, "onMenuAction");
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(-1322087443);
        // Bit 0 of defaults replaces the modifier with e_2.a_2.b. Bits 1 and 2 only set the 0x30
        // and 0x180 flag groups; showCopy and onMenuAction are never replaced.
        int modifierDefault = defaults & 1;
        androidx.compose.ui.Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 0xe) == 0) {
            currentModifier = modifier;
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composerImpl.changed(showCopy) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composerImpl.changedInstance(onMenuAction) ? 256 : 128;
        }
        // The body is skipped only when t() also holds and each parameter's bits mask to its low
        // value: 2 | 16 | 128 = 146. A defaulted parameter counts the same, since 6 & 0x2db = 2,
        // 0x30 & 0x2db = 16 and 0x180 & 0x2db = 128. Any set bit 0 (value 1) fails the test.
        if ((dirty & 0x2db) == 146 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                currentModifier = androidx.compose.ui.Modifier.Companion;
            }
            androidx.compose.ui.Modifier widthModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(currentModifier, 0.6F);
            float horizontalPadding = 32;
            androidx.compose.ui.Modifier paddedModifier = app.chat.ui.JavaCompose.padding(widthModifier, horizontalPadding, 0.0F, horizontalPadding, 8);
            androidx.compose.foundation.shape.RoundedCornerShape shape = app.chat.ui.JavaCompose.roundedCornerShape(16);
            androidx.compose.ui.Modifier backgroundModifier = app.chat.ui.JavaCompose.background(paddedModifier, androidx.compose.ui.graphics.ColorKt.Color(0xFFFFFFFF),
                    shape);
            // Every e(key) group opened from here is closed by a matching T(false) or F() in
            // reverse order. Adding or removing one without its partner breaks the slot structure.
            composerImpl.startReplaceableGroup(-483455358);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composerImpl, 0);
            composerImpl.startReplaceableGroup(-1323940314);
            int compositeKeyHash = composerImpl.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            kotlin.jvm.functions.Function3 skippableContent = androidx.compose.ui.layout.LayoutKt.materializerOf(backgroundModifier);
            // The composer's applier field must be an l1.d_2. If it isn't, nk.d0_2.g() runs and
            // `throw null` raises a NullPointerException before any node is emitted.
            if (!(composerImpl.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            // A new node is created from nodeFactory only while O is set. Otherwise A() is called
            // and the existing node is reused.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            // The measure policy must be set before the local map and hash, in the order shown, on
            // both the create and reuse paths.
            nodeupdates.KeyHashUpdates.set(composerImpl, columnPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
            nodeupdates.KeyHashUpdates.set(composerImpl, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The composite key hash is written when O is set or the stored value differs, so an
            // unchanged hash isn't rewritten.
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), compositeKeyHash)) {
                nodeupdates.KeyHashUpdates.update(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }
            skippableContent.invoke(app.chat.ui.JavaCompose.skippableUpdater(composerImpl), composerImpl, Integer.valueOf(0));
            composerImpl.startReplaceableGroup(2058660585);
            composerImpl.startReplaceableGroup(-1699971145);
            composerImpl.startReplaceableGroup(1157296644);
            boolean replyChanged = composerImpl.changed(onMenuAction);
            Object replyClick = composerImpl.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // The lambda is rebuilt only when onMenuAction reports changed or the slot still holds
            // the empty sentinel. Otherwise the stored ReplyClick is reused, so the button gets
            // the same object on each pass while onMenuAction stays the same.
            if (replyChanged || replyClick == empty) {
                final class ReplyClick extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
                    public ReplyClick() {
                        super(0);
                    }

                    @Override
                    public final Object invoke() {
                        MessageAction messageAction = MessageAction.REPLY;
                        onMenuAction.invoke(messageAction);
                        return kotlin.Unit.INSTANCE;
                    }
                }
                replyClick = new ReplyClick();
                composerImpl.updateRememberedValue(replyClick);
            }
            composerImpl.endReplaceableGroup();
            kotlin.jvm.functions.Function0 onReplyClick = (kotlin.jvm.functions.Function0) replyClick;
            // The caller's modifier is applied both to the column and inside every label's
            // padding, so anything passed in shows up in both places.
            androidx.compose.ui.Modifier labelModifier = currentModifier;
            final class ReplyLabel extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
                public ReplyLabel() {
                    super(3);
                }

                @Override
                public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
                    androidx.compose.foundation.layout.RowScope rowScope = (androidx.compose.foundation.layout.RowScope) scopeArg;
                    androidx.compose.runtime.Composer labelComposer = (androidx.compose.runtime.Composer) composerArg;
                    int intValue = ((Number) changedArg).intValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                    // For the label lambda, bits 0xe track rowScope and 0x5b must equal 2 | 16 =
                    // 18 for the label to be skipped.
                    if ((((intValue & 0xe) == 0 ? intValue | (labelComposer.changed(rowScope) ? 4 : 2) : intValue) & 0x5b) == 18
                            && labelComposer.getSkipping()) {
                        labelComposer.skipToGroupEnd();
                    } else {
                        app.chat.ui.JavaCompose.icon(androidx.compose.material.icons.automirrored.filled.ReplyKt.getReply(androidx.compose.material.icons.Icons.AutoMirrored.Filled.INSTANCE), null, null, 0L, labelComposer, 48, 12);
                        app.chat.ui.JavaCompose.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(com.pelbezo.R.string.txt_reply, labelComposer, 0),
                                rowScope.weight(app.chat.ui.JavaCompose.padding(labelModifier, 8, 0.0F, 0.0F, 0.0F),
                                        1.0f, true),
                                0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, labelComposer, 0,
                                0, 131068);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            }
            androidx.compose.material3.ButtonKt.TextButton(onReplyClick, null, false, null, null, null, null, null, null,
                    (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composerImpl, 1564467162, true, new ReplyLabel()), composerImpl, 805306368, 510);
            // This group opens before the showCopy test and closes after it in both branches. That
            // keeps the following Delete group in the same position whether Copy is shown or not.
            composerImpl.startReplaceableGroup(207312777);
            // Copy adds one extra call before its button. The call before Delete at 221 runs
            // whether or not Copy is shown.
            if (showCopy) {
                app.chat.ui.JavaCompose.horizontalDivider(null, 0.0F, 0L, composerImpl, 0, 7);
                composerImpl.startReplaceableGroup(1157296644);
                boolean copyChanged = composerImpl.changed(onMenuAction);
                Object copyClick = composerImpl.rememberedValue();
                if (copyChanged || copyClick == empty) {
                    final class CopyClick extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
                        public CopyClick() {
                            super(0);
                        }

                        @Override
                        public final Object invoke() {
                            MessageAction messageAction = MessageAction.COPY;
                            onMenuAction.invoke(messageAction);
                            return kotlin.Unit.INSTANCE;
                        }
                    }
                    copyClick = new CopyClick();
                    composerImpl.updateRememberedValue(copyClick);
                }
                composerImpl.endReplaceableGroup();
                final class CopyLabel extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
                    public CopyLabel() {
                        super(3);
                    }

                    @Override
                    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
                        androidx.compose.foundation.layout.RowScope rowScope = (androidx.compose.foundation.layout.RowScope) scopeArg;
                        androidx.compose.runtime.Composer labelComposer = (androidx.compose.runtime.Composer) composerArg;
                        int intValue = ((Number) changedArg).intValue();
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                        if ((((intValue & 0xe) == 0 ? intValue | (labelComposer.changed(rowScope) ? 4 : 2) : intValue)
                                & 0x5b) == 18 && labelComposer.getSkipping()) {
                            labelComposer.skipToGroupEnd();
                        } else {
                            // The copy icon is built once and then cached.
                            androidx.compose.ui.graphics.vector.ImageVector copyIcon = androidx.compose.material.icons.filled.ContentCopyKt.getContentCopy(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                            app.chat.ui.JavaCompose.icon(copyIcon, null, null, 0L, labelComposer, 48, 12);
                            app.chat.ui.JavaCompose.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(com.pelbezo.R.string.txt_copy, labelComposer, 0),
                                    rowScope.weight(app.chat.ui.JavaCompose.padding(labelModifier, 8, 0.0F, 0.0F, 0.0F), 1.0f, true),
                                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                    labelComposer, 0, 0, 131068);
                        }
                        return kotlin.Unit.INSTANCE;
                    }
                }
                androidx.compose.material3.ButtonKt.TextButton((kotlin.jvm.functions.Function0) copyClick, null, false, null, null, null, null, null, null,
                        (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composerImpl, -756417697, true, new CopyLabel()), composerImpl, 805306368, 510);
            }
            // Closes the group opened before the showCopy check. It must run even when Copy is
            // skipped, or every later group would pair with the wrong opener.
            composerImpl.endReplaceableGroup();
            app.chat.ui.JavaCompose.horizontalDivider(null, 0.0F, 0L, composerImpl, 0, 7);
            composerImpl.startReplaceableGroup(1157296644);
            boolean deleteChanged = composerImpl.changed(onMenuAction);
            Object deleteClick = composerImpl.rememberedValue();
            if (deleteChanged || deleteClick == empty) {
                final class DeleteClick extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
                    public DeleteClick() {
                        super(0);
                    }

                    @Override
                    public final Object invoke() {
                        MessageAction messageAction = MessageAction.DELETE;
                        onMenuAction.invoke(messageAction);
                        return kotlin.Unit.INSTANCE;
                    }
                }
                deleteClick = new DeleteClick();
                composerImpl.updateRememberedValue(deleteClick);
            }
            composerImpl.endReplaceableGroup();
            final class DeleteLabel extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
                public DeleteLabel() {
                    super(3);
                }

                @Override
                public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
                    androidx.compose.foundation.layout.RowScope rowScope = (androidx.compose.foundation.layout.RowScope) scopeArg;
                    androidx.compose.runtime.Composer labelComposer = (androidx.compose.runtime.Composer) composerArg;
                    int intValue = ((Number) changedArg).intValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                    if ((((intValue & 0xe) == 0 ? intValue | (labelComposer.changed(rowScope) ? 4 : 2) : intValue) & 0x5b) == 18
                            && labelComposer.getSkipping()) {
                        labelComposer.skipToGroupEnd();
                    } else {
                        app.chat.ui.JavaCompose.icon(androidx.compose.material.icons.filled.DeleteKt.getDelete(androidx.compose.material.icons.Icons.Filled.INSTANCE), null, null, 0L, labelComposer, 48, 12);
                        app.chat.ui.JavaCompose.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(com.pelbezo.R.string.tv_delete, labelComposer, 0),
                                rowScope.weight(app.chat.ui.JavaCompose.padding(labelModifier, 8, 0.0F, 0.0F, 0.0F),
                                        1.0f, true),
                                0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, labelComposer, 0,
                                0, 131068);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            }
            androidx.compose.material3.ButtonKt.TextButton((kotlin.jvm.functions.Function0) deleteClick, null, false, null, null, null, null, null, null,
                    (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composerImpl, -1237887229, true, new DeleteLabel()), composerImpl, 805306368, 510);
            composerImpl.endReplaceableGroup(); composerImpl.endReplaceableGroup(); composerImpl.endNode(); composerImpl.endReplaceableGroup();
            composerImpl.endReplaceableGroup();
        }
        androidx.compose.runtime.ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            // Captures the modifier after default substitution. Defaults are still passed on
            // restart, so bit 0 still forces e_2.a_2.b.
            androidx.compose.ui.Modifier restartModifier = currentModifier;
            final class MenuActionsRestart extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                public MenuActionsRestart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    androidx.compose.runtime.Composer restartComposer = (androidx.compose.runtime.Composer) composerArg;
                    ((Number) changedArg).intValue();
                    MessageMenuKt.MessageMenuActions(restartModifier, showCopy, onMenuAction, restartComposer,
                            androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                    return kotlin.Unit.INSTANCE;
                }
            }
            // Only set when X() returns a scope. The lambda re-runs this function with the same
            // captured arguments and the same defaults, and passes changed with bit 0 set through
            // l0_2.i.
            restartScope.updateScope(new MenuActionsRestart());
        }
    }

    /**
     * Popup whose content is a full-screen overlay with the menu centered on it. onDismiss runs
     * both when the popup itself asks to close and when the overlay is tapped.
     */
    public static final void MessageMenuPopup(ChatMessageModel.MessageData message, boolean showCopy,
            kotlin.jvm.functions.Function1<? super MessageAction, kotlin.Unit> onMenuAction, kotlin.jvm.functions.Function0<kotlin.Unit> onDismiss, androidx.compose.runtime.Composer composer,
            int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onMenuAction, "onMenuAction");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(-2109515943);
        androidx.compose.ui.window.DialogProperties popupProperties = new androidx.compose.ui.window.DialogProperties(true, true, false);
        composerImpl.startReplaceableGroup(1157296644);
        boolean dismissChanged = composerImpl.changed(onDismiss);
        Object dismissClick = composerImpl.rememberedValue();
        // Rebuilt only when onDismiss changes or the slot is empty, so the popup keeps one
        // DismissClick instance across passes.
        if (dismissChanged || dismissClick == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            final class DismissClick extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
                public DismissClick() {
                    super(0);
                }

                @Override
                public final Object invoke() {
                    onDismiss.invoke();
                    return kotlin.Unit.INSTANCE;
                }
            }
            dismissClick = new DismissClick();
            composerImpl.updateRememberedValue(dismissClick);
        }
        composerImpl.endReplaceableGroup();
        final class PopupContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
            public PopupContent() {
                super(2);
            }

            @Override
            public final Object invoke(Object composerArg, Object changedArg) {
                androidx.compose.runtime.Composer contentComposer = (androidx.compose.runtime.Composer) composerArg;
                // Mask 0xb leaves bits 0, 1 and 3. The content is skipped only when that value is
                // 2 and t() holds.
                if ((((Number) changedArg).intValue() & 0xb) == 2 && contentComposer.getSkipping()) {
                    contentComposer.skipToGroupEnd();
                } else {
                    androidx.compose.ui.Modifier fillModifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f);
                    contentComposer.startReplaceableGroup(-492369756);
                    Object interactionSource = contentComposer.rememberedValue();
                    Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                    // Created once with no dependency check, so the same interaction source
                    // survives every recomposition of the popup content.
                    if (interactionSource == empty) {
                        interactionSource = androidx.compose.foundation.interaction.InteractionSourceKt.MutableInteractionSource();
                        contentComposer.updateRememberedValue(interactionSource);
                    }
                    contentComposer.endReplaceableGroup();
                    androidx.compose.foundation.interaction.MutableInteractionSource source = (androidx.compose.foundation.interaction.MutableInteractionSource) interactionSource;
                    contentComposer.startReplaceableGroup(1157296644);
                    kotlin.jvm.functions.Function0<kotlin.Unit> dismiss = onDismiss;
                    boolean overlayChanged = contentComposer.changed(dismiss);
                    Object overlayClick = contentComposer.rememberedValue();
                    // OverlayDismissClick is recreated only when onDismiss changes, so a new
                    // callback passed by the caller takes effect on the next pass.
                    if (overlayChanged || overlayClick == empty) {
                        overlayClick = new ActionInvoker2(dismiss);
                        contentComposer.updateRememberedValue(overlayClick);
                    }
                    contentComposer.endReplaceableGroup();
                    // Dimmed full-screen overlay that dismisses the menu when tapped.
                    androidx.compose.ui.Modifier overlayModifier = app.chat.ui.JavaCompose.background(
                            app.chat.ui.JavaCompose.clickable(fillModifier, source, null,
                                    (kotlin.jvm.functions.Function0) overlayClick),
                            app.chat.ui.JavaCompose.withAlpha(androidx.compose.ui.graphics.ColorKt.Color(0xFF444444), 0.75F), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
                    androidx.compose.ui.Alignment center = androidx.compose.ui.Alignment.Companion.getCenter();
                    boolean copyVisible = showCopy;
                    int flags = changed;
                    kotlin.jvm.functions.Function1<? super MessageAction, kotlin.Unit> actionHandler = onMenuAction;
                    kotlin.jvm.functions.Function0<kotlin.Unit> dismissHandler = onDismiss;
                    contentComposer.startReplaceableGroup(733328855);
                    androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(center, false, contentComposer, 0);
                    contentComposer.startReplaceableGroup(-1323940314);
                    int compositeKeyHash = contentComposer.getCompoundKeyHash();
                    androidx.compose.runtime.CompositionLocalMap localMap = contentComposer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    kotlin.jvm.functions.Function3 skippableContent = androidx.compose.ui.layout.LayoutKt.materializerOf(overlayModifier);
                    if (!(contentComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                        throw null;
                    }
                    contentComposer.startReusableNode();
                    if (contentComposer.getInserting()) {
                        contentComposer.createNode(nodeFactory);
                    } else {
                        contentComposer.useNode();
                    }
                    nodeupdates.KeyHashUpdates.set(contentComposer, boxPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                    nodeupdates.KeyHashUpdates.set(contentComposer, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    kotlin.jvm.functions.Function2 setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (contentComposer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(contentComposer.rememberedValue(), compositeKeyHash)) {
                        nodeupdates.KeyHashUpdates.update(compositeKeyHash, contentComposer, compositeKeyHash, setCompositeKeyHash);
                    }
                    layoutstart.LayoutContent.startContent(0, skippableContent, contentComposer, contentComposer, 2058660585,
                            -1781392650);
                    ChatMessageModel.MessageData data = message;
                    // With a null message only the dimmed overlay is shown. It can still be
                    // dismissed by tapping it, but no menu actions are offered.
                    if (data != null) {
                        contentComposer.startReplaceableGroup(-492369756);
                        Object visibleState = contentComposer.rememberedValue();
                        // The transition state is stored once. Later passes reuse it, so the enter
                        // animation plays only when the state is first created, not on every
                        // recomposition.
                        if (visibleState == empty) {
                            // Starts hidden and targets visible so the menu animates in.
                            androidx.compose.animation.core.MutableTransitionState<Boolean> transitionState = new androidx.compose.animation.core.MutableTransitionState<>(Boolean.FALSE);
                            visibleState = transitionState;
                            transitionState.setTargetState(Boolean.TRUE);
                            contentComposer.updateRememberedValue(visibleState);
                        }
                        contentComposer.endReplaceableGroup();
                        androidx.compose.animation.AnimatedVisibilityKt.AnimatedVisibility((androidx.compose.animation.core.MutableTransitionState) visibleState, null,
                                androidx.compose.animation.EnterExitTransitionKt.fadeIn(app.chat.ui.JavaCompose.springOf(1.0F, 10000.0F), 0.0F)
                                        .plus(app.chat.ui.JavaCompose.scaleIn(app.chat.ui.JavaCompose.springOf(0.5F, 400.0F), 0.8F)),
                                androidx.compose.animation.EnterExitTransitionKt.fadeOut(androidx.compose.animation.core.AnimationSpecKt.spring(1.0F, 1500.0F, null), 0.0F), null,
                                (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(contentComposer, -764391942, true,
                                        new MessageVisibilityContent(flags, data, dismissHandler, actionHandler,
                                                copyVisible)),
                                contentComposer, 199680, 18);
                    }
                    layoutend.LayoutContentEnd.endContent(contentComposer);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
        androidx.compose.ui.window.AndroidDialog_androidKt.Dialog((kotlin.jvm.functions.Function0) dismissClick, popupProperties, (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composerImpl, 1884444912, true, new PopupContent()),
                composerImpl, 432, 0);
        androidx.compose.runtime.ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            final class PopupRestart extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                public PopupRestart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    androidx.compose.runtime.Composer restartComposer = (androidx.compose.runtime.Composer) composerArg;
                    ((Number) changedArg).intValue();
                    MessageMenuKt.MessageMenuPopup(message, showCopy, onMenuAction, onDismiss, restartComposer,
                            androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return kotlin.Unit.INSTANCE;
                }
            }
            restartScope.updateScope(new PopupRestart());
        }
    }

    /**
     * Column with the message bubble. The alignment and the bubble color field depend on isOwn.
     */
    public static final void MessageBubble(ChatMessageModel.MessageData message, boolean isOwn, androidx.compose.runtime.Composer composer,
            int changed) {
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(-869686862);
        long bubbleColor;
        // Each isOwn branch opens its own keyed group, so flipping isOwn swaps the group rather
        // than reusing the other branch's slots.
        if (isOwn) {
            composerImpl.startReplaceableGroup(1327254407);
            bubbleColor = app.chat.ui.JavaCompose.primary(((androidx.compose.material3.ColorScheme) composerImpl.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme())));
            composerImpl.endReplaceableGroup();
        } else {
            composerImpl.startReplaceableGroup(1327254462);
            bubbleColor = app.chat.ui.JavaCompose.surfaceVariant(((androidx.compose.material3.ColorScheme) composerImpl.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme())));
            composerImpl.endReplaceableGroup();
        }
        androidx.compose.ui.Modifier bubbleModifier = app.chat.ui.JavaCompose.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0f), 32, 0.0F);
        androidx.compose.ui.Alignment.Horizontal alignment = isOwn ? androidx.compose.ui.Alignment.Companion.getEnd() : androidx.compose.ui.Alignment.Companion.getStart();
        composerImpl.startReplaceableGroup(-483455358);
        androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), alignment, composerImpl, 0);
        composerImpl.startReplaceableGroup(-1323940314);
        int compositeKeyHash = composerImpl.getCompoundKeyHash();
        androidx.compose.runtime.CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
        kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
        kotlin.jvm.functions.Function3 skippableContent = androidx.compose.ui.layout.LayoutKt.materializerOf(bubbleModifier);
        if (!(composerImpl.getApplier() instanceof androidx.compose.runtime.Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
            throw null;
        }
        composerImpl.startReusableNode();
        if (composerImpl.getInserting()) {
            composerImpl.createNode(nodeFactory);
        } else {
            composerImpl.useNode();
        }
        nodeupdates.KeyHashUpdates.set(composerImpl, columnPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
        nodeupdates.KeyHashUpdates.set(composerImpl, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        kotlin.jvm.functions.Function2 setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
        if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), compositeKeyHash)) {
            nodeupdates.KeyHashUpdates.update(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
        }
        skippableContent.invoke(app.chat.ui.JavaCompose.skippableUpdater(composerImpl), composerImpl, Integer.valueOf(0));
        composerImpl.startReplaceableGroup(2058660585);
        composerImpl.startReplaceableGroup(-2146932356);
        // The shape and bubble content both depend on isOwn. MessageBubbleContent receives changed
        // so its own skip checks follow the caller's flags.
        app.chat.ui.JavaCompose.surface(null, isOwn ? ConversationScreenKt.getRightBubbleShape() : ConversationScreenKt.getLeftBubbleShape(), bubbleColor, 0L, 0.0F,
                0.0F, null, (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composerImpl, 2023289985, true, new MessageBubbleContent(message, isOwn, changed)),
                composerImpl, 12582912, 121);
        composerImpl.endReplaceableGroup(); composerImpl.endReplaceableGroup(); composerImpl.endNode(); composerImpl.endReplaceableGroup();
        composerImpl.endReplaceableGroup();
        androidx.compose.runtime.ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        // On restart, MessageBubbleRestart re-invokes this function with the same message, isOwn
        // and changed.
        if (restartScope != null) {
            restartScope.updateScope(new MessageTextComposable(message, isOwn, changed));
        }
    }

    /**
     * Clickable message text parsed by ChatTextParser for the given isOwn. The skip test tracks
     * only text, isOwn and onClick.
     */
    public static final void MessageText(String text, boolean isOwn, kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function1 onTextAction,
            androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(569353142);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composerImpl.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composerImpl.changed(isOwn) ? 32 : 16;
        }
        // The onClick group is folded straight into the test. Skipping needs 2 | 16 | 128 = 146
        // under mask 0x2db and t() to hold.
        if ((((changed & 0x380) == 0 ? dirty | (composerImpl.changedInstance(onClick) ? 256 : 128) : dirty) & 0x2db) == 146
                && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            androidx.compose.ui.platform.UriHandler platformValue = (androidx.compose.ui.platform.UriHandler) composerImpl
                    .consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalUriHandler());
            // Parsing runs on every non-skipped pass, so a change to text or isOwn always
            // re-parses.
            androidx.compose.ui.text.AnnotatedString parsedText = ChatTextParser.parseMessageText(text, isOwn, composerImpl);
            long fontSize = androidx.compose.ui.unit.TextUnitKt.getSp(15);
            androidx.compose.ui.Modifier paddedModifier = app.chat.ui.JavaCompose.padding(
                    androidx.compose.ui.Modifier.Companion, 2);
            composerImpl.startReplaceableGroup(-492369756);
            Object interactionSource = composerImpl.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // Stored without a key, so the same interaction source is kept for the text's whole
            // lifetime in the composition.
            if (interactionSource == empty) {
                interactionSource = androidx.compose.foundation.interaction.InteractionSourceKt.MutableInteractionSource();
                composerImpl.updateRememberedValue(interactionSource);
            }
            composerImpl.endReplaceableGroup();
            androidx.compose.foundation.interaction.MutableInteractionSource source = (androidx.compose.foundation.interaction.MutableInteractionSource) interactionSource;
            composerImpl.startReplaceableGroup(1157296644);
            boolean clickChanged = composerImpl.changed(onClick);
            Object textClick = composerImpl.rememberedValue();
            // MessageTextClick is rebuilt only when onClick changes or the slot is empty, keeping
            // the click handler stable between passes.
            if (clickChanged || textClick == empty) {
                textClick = new ActionInvoker2(onClick);
                composerImpl.updateRememberedValue(textClick);
            }
            composerImpl.endReplaceableGroup();
            app.chat.ui.JavaCompose.text(parsedText,
                    app.chat.ui.JavaCompose.combinedClickable(paddedModifier, source, null, (kotlin.jvm.functions.Function0) textClick,
                            EmptyAction2.INSTANCE),
                    0L, fontSize, null, null, null, 0L, null, null, 0L, 2, false, 15, 0, null, null, null, composerImpl,
                    3072, 3120, 251892);
        }
        androidx.compose.runtime.ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ChatComposableWrapper(text, isOwn, onClick, onTextAction, changed));
        }
    }
}
