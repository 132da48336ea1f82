package app.attach;

import kotlin.jvm.functions.Function0;
import androidx.compose.ui.semantics.AppendedSemanticsElement;

import androidx.compose.runtime.Composer;
import nodeupdates.KeyHashUpdates;
import layoutstart.LayoutContent;
import androidx.compose.runtime.CompositionLocalMap;

import kotlin.jvm.functions.Function2;

public final class AnimatedContentLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function4 {
    public final androidx.compose.runtime.MutableState<Float> $alpha;
    public final int $changed;
    public final boolean $enabled;
    public final String $label;
    public final int $maxLines;
    public final kotlin.jvm.functions.Function1<androidx.compose.ui.text.input.TextFieldValue, kotlin.Unit> $onValueChange;
    public final kotlin.jvm.functions.Function1<Boolean, kotlin.Unit> $onVisibilityChange;
    public final boolean $readOnly;
    public final androidx.compose.ui.text.input.TextFieldValue $value;

    public AnimatedContentLambda(androidx.compose.runtime.MutableState<Float> alpha, androidx.compose.ui.text.input.TextFieldValue value, kotlin.jvm.functions.Function1<? super androidx.compose.ui.text.input.TextFieldValue, kotlin.Unit> onValueChange,
            kotlin.jvm.functions.Function1<? super Boolean, kotlin.Unit> onVisibilityChange, int maxLines, boolean enabled, String label, boolean readOnly, int changed) {
        super(4);
        this.$alpha = alpha;
        this.$value = value;
        this.$onValueChange = (kotlin.jvm.functions.Function1<androidx.compose.ui.text.input.TextFieldValue, kotlin.Unit>) onValueChange;
        this.$onVisibilityChange = (kotlin.jvm.functions.Function1<Boolean, kotlin.Unit>) onVisibilityChange;
        this.$maxLines = maxLines;
        this.$enabled = enabled;
        this.$label = label;
        this.$readOnly = readOnly;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object scope, Object targetState, Object composer, Object changed) {
        invoke((androidx.compose.animation.AnimatedContentScope) scope, ((Boolean) targetState).booleanValue(), (androidx.compose.runtime.Composer) composer, ((Number) changed).intValue());
        return kotlin.Unit.INSTANCE;
    }

    /**
     * targetState picks one of two children inside the same box: the recording bar when true, the
     * text input when false. Each branch opens its own e(...) keys and closes them with F() before
     * leaving.
     */
    public final void invoke(androidx.compose.animation.AnimatedContentScope animatedContentScope, boolean targetState, androidx.compose.runtime.Composer composer, int i) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animatedContentScope, "$this$AnimatedContent");
        androidx.compose.ui.Modifier fillMaxSize = androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f);
        androidx.compose.ui.text.input.TextFieldValue textFieldValue = this.$value;
        kotlin.jvm.functions.Function1<androidx.compose.ui.text.input.TextFieldValue, kotlin.Unit> onValueChange = this.$onValueChange;
        kotlin.jvm.functions.Function1<Boolean, kotlin.Unit> onVisibilityChange = this.$onVisibilityChange;
        int maxLines = this.$maxLines;
        boolean enabled = this.$enabled;
        composer.startReplaceableGroup(733328855);
        androidx.compose.ui.layout.MeasurePolicy rememberBoxMeasurePolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false, composer, 0);
        composer.startReplaceableGroup(-1323940314);
        int currentCompositeKeyHash = composer.getCompoundKeyHash();
        androidx.compose.runtime.CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
        kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
        kotlin.jvm.functions.Function3 materialize = androidx.compose.ui.layout.LayoutKt.materializerOf(fillMaxSize);
        if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
            throw null;
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        nodeupdates.KeyHashUpdates.set(composer, rememberBoxMeasurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
        nodeupdates.KeyHashUpdates.set(composer, currentCompositionLocalMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        kotlin.jvm.functions.Function2 setBlock = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
            nodeupdates.KeyHashUpdates.update(currentCompositeKeyHash, composer, currentCompositeKeyHash, setBlock);
        }
        // materialize is called directly with 0 here rather than through c0.d0_2.a, and
        // e(2058660585) is then opened explicitly.
        materialize.invoke(app.chat.ui.JavaCompose.skippableUpdater(composer), composer, Integer.valueOf(0));
        composer.startReplaceableGroup(2058660585);
        androidx.compose.foundation.layout.BoxScope boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
        composer.startReplaceableGroup(-1312111800);
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        if (targetState) {
            composer.startReplaceableGroup(-1148003548);
            androidx.compose.runtime.MutableState<Float> mutableState = this.$alpha;
            composer.startReplaceableGroup(1157296644);
            boolean changed = composer.changed(mutableState);
            Object rememberedValue = composer.rememberedValue();
            // A new FloatStateReader is built only when H reports that $alpha changed or nothing
            // has been stored yet; otherwise the stored reader is reused.
            if (changed || rememberedValue == empty) {
                rememberedValue = new FloatStateReader(mutableState);
                composer.updateRememberedValue(rememberedValue);
            }
            composer.endReplaceableGroup();
            ChatPickerUiKt.voiceRecordingBar((kotlin.jvm.functions.Function0) rememberedValue, composer, 0);
            composer.endReplaceableGroup();
        } else {
            composer.startReplaceableGroup(-1148003462);
            boolean readOnly = this.$readOnly;
            Boolean readOnlyBoxed = readOnly;
            composer.startReplaceableGroup(511388516);
            String label = this.$label;
            // The bitwise | rather than || makes H run for both label and readOnly on every pass,
            // so neither check is skipped.
            boolean changed2 = composer.changed(label) | composer.changed(readOnlyBoxed);
            Object rememberedValue2 = composer.rememberedValue();
            if (changed2 || rememberedValue2 == empty) {
                rememberedValue2 = new ContentDescriptionSemantics(label, readOnly);
                composer.updateRememberedValue(rememberedValue2);
            }
            composer.endReplaceableGroup();
            kotlin.jvm.functions.Function1 semantics = (kotlin.jvm.functions.Function1) rememberedValue2;
            AppendedSemanticsElement element = new AppendedSemanticsElement(false, semantics);
            int changedFlags = this.$changed;
            // Worked example: with $changed = 0x10, shiftedFlags is 0x2 and the final flags are 6
            // | 0x80 = 0x86. The value 6 is always present, and bits 16 to 18 of $changed pass
            // through unshifted.
            int shiftedFlags = changedFlags >> 3;
            // Remap the caller's changed flags onto the text input's parameter slots
            ChatPickerUiKt.messageTextInput(boxScope, textFieldValue, onValueChange, onVisibilityChange, maxLines, enabled, element, composer,
                    shiftedFlags & 0x1c00 | (shiftedFlags & 0x70 | 6 | changedFlags << 3 & 0x380) | changedFlags << 12 & 0xe000 | changedFlags & 0x70000, 0);
            composer.endReplaceableGroup();
        }
        layoutend.LayoutContentEnd.endContent(composer);
    }
}
