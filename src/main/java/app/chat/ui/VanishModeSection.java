package app.chat.ui;

import alignment.Alignment;
import alignment.BiasAlignment;
import androidx.compose.ui.node.d_2$a;
import com.pelbezo.R;
import composeutil.ApplierErrors;
import composeutil.StringResources;
import composition.ComposeLambda;
import core.Unit;
import functions.Function2;
import app.util3.Intrinsics;
import lang.Lambda;
import layoutend.LayoutContentEnd;
import layouts.Arrangement;
import layouts.ColumnPolicies;
import layoutstart.LayoutContent;
import material.TextComposables;
import material.Typography;
import material.TypographyLocals;
import measure.Materializers;
import measure.MeasurePolicy;
import nodeupdates.KeyHashUpdates;
import runtime.Applier;
import runtime.Composer;
import runtime.CompositionLocal;
import runtime.CompositionLocalMap;
import runtime.SkippableUpdater;
import runtime.Updater;
import textstyle.TextStyle;
import uinode.ComposeUiNode;

/**
 * Surface content for AnimatedProgressBar: a column on h_2.f(modifier), with children centered
 * horizontally and arranged from the top. It holds the vanish mode title followed by its
 * explanation.
 */
public final class VanishModeSection extends Lambda implements Function2 {
    public static final VanishModeSection INSTANCE = new VanishModeSection();

    public VanishModeSection() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Example: flags 2 give 2 & 11 = 2, so a skipping composer skips. Flags 3 give 3, so the
        // column is rebuilt.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Column with the vanish mode title and its explanation
            androidx.compose.ui.e_2.a_2 modifier = androidx.compose.ui.e_2.a_2.b;
            androidx.compose.ui.e_2 fillModifier = androidx.compose.foundation.layout.h_2.f(modifier);
            BiasAlignment.Horizontal horizontalArrangement = Alignment.Companion.centerHorizontally;
            Arrangement.Vertical verticalArrangement = Arrangement.top;
            // This method opens two groups and one node and does not close them before endContent.
            // Any new child must go between startContent and endContent to keep that nesting.
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy measurePolicy = ColumnPolicies.rememberMeasurePolicy(verticalArrangement, horizontalArrangement, composer);
            composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.COMPANION.getClass();
            d_2$a nodeFactory = ComposeUiNode.Companion.nodeFactory;
            ComposeLambda materialized = Materializers.materializerOf(fillModifier);
            // If the applier is not an Applier, invalidApplier is called. If that returns, throw
            // null raises a NullPointerException.
            if (!(composer.getApplier() instanceof Applier)) {
                ApplierErrors.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // On first insertion a node is created from nodeFactory; on recomposition the existing
            // node is reused.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, measurePolicy, ComposeUiNode.Companion.setMeasurePolicy);
            Updater.set(composer, localMap, ComposeUiNode.Companion.setCompositionLocals);
            ComposeUiNode.Companion.KeyHashSetter setCompositeKeyHash = ComposeUiNode.Companion.setCompositeKeyHash;
            // The key hash is written only on insertion, or when the remembered value differs from
            // the current compound key hash.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                KeyHashUpdates.update(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            LayoutContent.startContent(0, materialized, new SkippableUpdater<>(composer), composer, 2058660585, -691013298);
            String title = StringResources.get(R.string.txt_vanish_mode, composer);
            // The same typography local supplies titleStyle here and bodyStyle below. Both are
            // read through the composer, so a typography change restyles both lines.
            CompositionLocal typographyLocal = TypographyLocals.localTypography;
            TextStyle titleMedium = ((Typography) composer.consume(typographyLocal)).titleStyle;
            androidx.compose.ui.e_2 titleModifier = androidx.compose.foundation.layout.f_2.e(modifier, 2);
            Composer composer2 = composer;
            // Children are laid out in call order from the top, so the title sits above the info
            // text. Swapping these two calls swaps their positions.
            TextComposables.text(title, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleMedium, composer2, 48, 0, 65532);
            String info = StringResources.get(R.string.txt_vanish_mode_info, composer2);
            TextStyle bodyMedium = ((Typography) composer2.consume(typographyLocal)).bodyStyle;
            androidx.compose.ui.e_2 infoModifier = androidx.compose.foundation.layout.f_2.i(modifier, 0.0f, 4, 0.0f, 12, 5);
            TextComposables.text(info, infoModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyMedium, composer2, 48, 0, 65532);
            LayoutContentEnd.endContent(composer2);
        }
        return Unit.INSTANCE;
    }
}
