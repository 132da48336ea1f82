/*
 * AnimatedVisibility content for an unavailable feature. It emits one column that fills the
 * available size, centered both vertically and horizontally. The column holds a title from
 * trans_currently_not_available in titleMedium, and a description from trans_currently_desc in
 * bodyMedium. The description is colored onSurfaceVariant and offset from its first baseline by
 * 32. The layout steps match the loading box: open groups, create or reuse the node, set the
 * measure policy, locals and key hash, start the content, add the texts, end the content. Unlike
 * the other lambdas here, it has no skip check, so every call emits.
 */
package app.attach;

import kotlin.jvm.functions.Function0;

import app.chat.ui.JavaCompose;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;

import androidx.compose.runtime.ProvidableCompositionLocal;
import nodeupdates.KeyHashUpdates;
import layoutstart.LayoutContent;
import androidx.compose.runtime.CompositionLocalMap;

import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.layout.Arrangement;

public final class UnavailableVisibilityLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    /**
     * The lambda captures nothing, so one shared instance is wrapped by PickerComposables2 as
     * unavailableContent.
     */
    public static final UnavailableVisibilityLambda INSTANCE = new UnavailableVisibilityLambda();

    public UnavailableVisibilityLambda() {
        super(3);
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        invoke((androidx.compose.animation.AnimatedVisibilityScope) scope, (androidx.compose.runtime.Composer) composer, ((Number) changed).intValue());
        return kotlin.Unit.INSTANCE;
    }

    /**
     * The flags parameter i is never read, so this content is emitted on every invocation.
     */
    public final void invoke(androidx.compose.animation.AnimatedVisibilityScope animatedVisibilityScope, androidx.compose.runtime.Composer composer, int i) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animatedVisibilityScope, "$this$AnimatedVisibility");
        androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
        // A fraction of 1.0f lets the column take the full incoming width and height.
        androidx.compose.ui.Modifier fillMaxSize = androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f);
        // Center arrangement on the vertical axis plus center-horizontal alignment centers both
        // texts in the full-size column.
        androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical vertical = androidx.compose.foundation.layout.Arrangement.INSTANCE.getCenter();
        androidx.compose.ui.Alignment.Horizontal horizontal = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
        composer.startReplaceableGroup(-483455358);
        // The column measure policy is built from the arrangement and alignment, inside a group
        // with its own fixed key.
        androidx.compose.ui.layout.MeasurePolicy rememberColumnMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(vertical, horizontal, composer, 0);
        composer.startReplaceableGroup(-1323940314);
        // The key hash and locals are read before the node is created or reused, so they can be
        // written onto it right after.
        int currentCompositeKeyHash = composer.getCompoundKeyHash();
        androidx.compose.runtime.CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
        kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
        kotlin.jvm.functions.Function3 materialize = androidx.compose.ui.layout.LayoutKt.materializerOf(fillMaxSize);
        // This is the same guard as in the box lambdas: a getApplier() that is not an Applier ends
        // in invalidApplier() or a NullPointerException from throw null.
        if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
            throw null;
        }
        composer.startReusableNode();
        // The first composition creates the node from the ComposeUiNode constructor. Later ones
        // reuse it with useNode().
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        // The measure policy and then the resolved composition locals are applied through the
        // ComposeUiNode setters.
        nodeupdates.KeyHashUpdates.set(composer, rememberColumnMeasurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
        nodeupdates.KeyHashUpdates.set(composer, currentCompositionLocalMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        kotlin.jvm.functions.Function2 setBlock = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
        // The key hash is written only when inserting or when the remembered value differs. An
        // unchanged hash skips update().
        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
            nodeupdates.KeyHashUpdates.update(currentCompositeKeyHash, composer, currentCompositeKeyHash, setBlock);
        }
        // The texts below are added only after startContent, so they become this column's
        // children.
        layoutstart.LayoutContent.startContent(0, materialize, composer, composer, 2058660585, -1091380543);
        // Title and description telling the user the feature is unavailable
        String string = androidx.compose.ui.res.StringResources_androidKt.stringResource(com.pelbezo.R.string.trans_currently_not_available, composer, 0);
        // The typography local is fetched once and consumed twice: once for the title style and
        // once for the body style.
        androidx.compose.runtime.ProvidableCompositionLocal localTypography = androidx.compose.material3.TypographyKt.getLocalTypography();
        androidx.compose.ui.text.TextStyle titleStyle = ((Typography) composer.consume(localTypography)).getTitleMedium();
        // The mask 65534 is 0xFFFE, so only bit 0, for the text, is clear. The null modifier and
        // 0L color stay defaults, and titleStyle is passed as the style.
        app.chat.ui.JavaCompose.text(string, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65534);
        String description = androidx.compose.ui.res.StringResources_androidKt.stringResource(com.pelbezo.R.string.trans_currently_desc, composer, 0);
        // The modifier gets the first-baseline alignment line with 32 and 0.0F from
        // JavaCompose.paddingFrom.
        androidx.compose.ui.Modifier descriptionModifier = app.chat.ui.JavaCompose.paddingFrom(modifier, androidx.compose.ui.layout.AlignmentLineKt.getFirstBaseline(), 32, 0.0F);
        androidx.compose.ui.text.TextStyle bodyStyle = ((Typography) composer.consume(localTypography)).getBodyMedium();
        // Only the description overrides the color, with the color scheme's onSurfaceVariant; the
        // title keeps the default 0L.
        app.chat.ui.JavaCompose.text(description, descriptionModifier, app.chat.ui.JavaCompose.onSurfaceVariant(composer.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme())), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                bodyStyle, composer, 0, 0, 65528);
        // Called after both texts so the column's content is closed last.
        layoutend.LayoutContentEnd.endContent(composer);
    }
}
