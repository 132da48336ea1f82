/*
 * Holds one composable lambda, built once in the static initializer. Its body,
 * ChatSubcomposeContent, draws a white circular progress indicator of size 32 centered inside a
 * single layout node. The body takes a coil SubcomposeAsyncImageScope and a Loading state, but it
 * uses neither beyond the null checks. On each composition it either creates the node or reuses
 * the existing one. It then updates the node's measure policy, composition locals and key hash,
 * and emits the spinner between the content start and end calls.
 */
package app.chat.ui;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

public final class ChatComposableHolder {
   public static final androidx.compose.runtime.internal.ComposableLambda composableLambda;

   static {
      // Created once per class load and shared by every caller; the numeric key and the false flag
      // are passed through as given.
      composableLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1274924080, false, ChatSubcomposeContent.instance);
   }

   public static final class ChatSubcomposeContent extends Lambda implements Function4 {
      /**
       * The lambda holds no state, so one shared instance serves all compositions.
       */
      public static final ChatSubcomposeContent instance = new ChatSubcomposeContent();

      public ChatSubcomposeContent() {
         super(4);
      }

      @Override
      public Object invoke(Object scope, Object state, Object composer, Object changed) {
         this.invoke((coil.compose.SubcomposeAsyncImageScope) scope, (coil.compose.AsyncImagePainter.State.Loading) state, (Composer) composer, ((Number) changed).intValue());
         return Unit.INSTANCE;
      }

      public final void invoke(coil.compose.SubcomposeAsyncImageScope scope, coil.compose.AsyncImagePainter.State.Loading state, Composer composer, int changed) {
         Intrinsics.checkNotNullParameter(scope, "$this$SubcomposeAsyncImage");
         Intrinsics.checkNotNullParameter(state, "it");
         // Skip when nothing changed and the composer allows skipping.
         if ((changed & 641) != 128 || !composer.getSkipping()) {
            // Center alignment feeds the box measure policy that is set on the node below.
            androidx.compose.ui.Alignment alignment = androidx.compose.ui.Alignment.Companion.getCenter();
            composer.startReplaceableGroup(733328855);
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(alignment, false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int compoundKey = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // The materializer is built from the bare Modifier companion, so the node carries no
            // extra modifiers.
            kotlin.jvm.functions.Function3 content = androidx.compose.ui.layout.LayoutKt.materializerOf(modifier);
            // Node emission needs a real Applier; with any other applier, invalidApplier is called
            // and no node is emitted.
            if (composer.getApplier() instanceof androidx.compose.runtime.Applier) {
               composer.startReusableNode();
               // While inserting, a fresh node is created from the constructor factory; on
               // recomposition the existing node is reused.
               if (composer.getInserting()) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }

               nodeupdates.KeyHashUpdates.set(composer, measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
               nodeupdates.KeyHashUpdates.set(composer, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
               kotlin.jvm.functions.Function2 keyUpdater = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
               // The key hash is written on first insert, or when the remembered value no longer
               // matches the current compound key; otherwise the write is skipped.
               if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compoundKey)) {
                  nodeupdates.KeyHashUpdates.update(compoundKey, composer, compoundKey, keyUpdater);
               }

               // The spinner is emitted between this startContent call and the endContent call
               // below; keep any new content inside that pair.
               layoutstart.LayoutContent.startContent(0, content, composer, composer, 2058660585, -104833782);
               long color = androidx.compose.ui.graphics.ColorKt.Color(0xFFFFFFFF);
               // Draws the spinner at size 32 in opaque white (0xFFFFFFFF); the remaining numbers
               // are passed through unchanged.
               app.chat.ui.JavaCompose.circularProgressIndicator(app.chat.ui.JavaCompose.size(modifier, 32), color, 2, 0L, 0, composer, 438, 24);
               layoutend.LayoutContentEnd.endContent(composer);
            } else {
               androidx.compose.runtime.ComposablesKt.invalidApplier();
               throw null;
            }
         } else {
            composer.skipToGroupEnd();
         }

      }
   }
}
