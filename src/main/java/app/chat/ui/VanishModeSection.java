/*
 * Emits a full-width column node by hand, with the localized vanish-mode title in titleMedium
 * style above its explanation in bodyMedium style. The node steps run in Compose's fixed order:
 * open groups, build the column measure policy, capture the key hash and locals, create or reuse
 * the node, write its properties, then emit both texts between LayoutContent.startContent and
 * LayoutContentEnd.endContent. ChatComposables registers the singleton as vanishModeContent, and
 * AnimatedProgressBar places that field inside a surface.
 */
package app.chat.ui;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import kotlin.jvm.functions.Function0;
import com.pelbezo.R;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import layoutend.LayoutContentEnd;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import layoutstart.LayoutContent;
import app.chat.ui.JavaCompose;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import nodeupdates.KeyHashUpdates;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SkippableUpdater;
import nodeupdates.KeyHashUpdates;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.node.ComposeUiNode;

public final class VanishModeSection extends Lambda implements Function2 {
    public static final VanishModeSection INSTANCE = new VanishModeSection();

    public VanishModeSection() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Flags masked with 11 equal to 2 on a skipping composer keep the previous column; flags 1
        // give 1 and rebuild it.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Column with the vanish mode title and its explanation
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            // Fraction 1.0 makes the column as wide as its incoming constraints allow.
            androidx.compose.ui.Modifier fillModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0f);
            BiasAlignment.Horizontal horizontalArrangement = (BiasAlignment.Horizontal) Alignment.Companion.getCenterHorizontally();
            Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
            composer.startReplaceableGroup(-483455358);
            // Children are stacked from the top and centered horizontally; the policy is obtained
            // through the composer so recompositions can reuse it.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalArrangement, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            // The compound key hash and the locals for this position are read before the node
            // opens, because they are written into that node below.
            int compositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            kotlin.jvm.functions.Function3 materialized = LayoutKt.materializerOf(fillModifier);
            // Layout nodes need an Applier; anything else aborts composition here.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // A new node is created only while inserting; on recomposition the existing column
            // node is reused.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            KeyHashUpdates.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            KeyHashUpdates.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // Writes the key hash on first insertion or when it differs from the remembered value;
            // equal values such as 6 and 6 skip the write.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                KeyHashUpdates.update(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            // Both texts below become children of the column, in this order: title first, then
            // explanation.
            LayoutContent.startContent(0, materialized, composer, composer, 2058660585, -691013298);
            String title = StringResources_androidKt.stringResource(R.string.txt_vanish_mode, composer, 0);
            CompositionLocal typographyLocal = TypographyKt.getLocalTypography();
            // The typography local is read once here and again for the body style, so both styles
            // follow the theme's Typography.
            TextStyle titleMedium = ((Typography) composer.consume(typographyLocal)).getTitleMedium();
            androidx.compose.ui.Modifier titleModifier = app.chat.ui.JavaCompose.padding(modifier, 2);
            Composer composer2 = composer;
            // The title gets padding 2 and the titleMedium style; the other arguments are zero,
            // null or false.
            JavaCompose.text(title, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleMedium, composer2, 48, 0, 65532);
            String info = StringResources_androidKt.stringResource(R.string.txt_vanish_mode_info, composer2, 0);
            TextStyle bodyMedium = ((Typography) composer2.consume(typographyLocal)).getBodyMedium();
            // The explanation is padded with the values 0, 4, 0 and 12 and styled with bodyMedium.
            androidx.compose.ui.Modifier infoModifier = app.chat.ui.JavaCompose.padding(modifier, 0.0f, 4, 0.0f, 12);
            JavaCompose.text(info, infoModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyMedium, composer2, 48, 0, 65532);
            // Keep this after both texts, because the groups and node opened above are not closed
            // anywhere else in this method.
            LayoutContentEnd.endContent(composer2);
        }
        return Unit.INSTANCE;
    }
}
