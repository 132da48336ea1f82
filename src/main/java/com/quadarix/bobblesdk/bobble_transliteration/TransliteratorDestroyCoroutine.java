/*
 * Tears down a transliteration session. It logs a "typing_summary" event built from the static
 * TransliterationEvents counters, resets those counters, and releases the processor's FST
 * transliterator. Logging must come before the resets so the event carries the session's values.
 * Any throwable is rethrown unchanged.
 */
package com.quadarix.bobblesdk.bobble_transliteration;

import com.quadarix.bobbleapp.translitrationG2pfst.BobbleFSTTransliterator;
import com.quadarix.bobblesdk.bobble_transliteration.domain.TransliterationProcessor;
import com.quadarix.bobblesdk.bobble_transliteration.events.TransliterationEvents;
import com.quadarix.bobblesdk.core.interfaces.logger.EventBuilder;
import com.quadarix.bobblesdk.core.interfaces.logger.JSONObjectModifier;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

/* compiled from: BobbleTransliterator.kt */
@DebugMetadata(c = "com.quadarix.bobblesdk.bobble_transliteration.BobbleTransliterator$destroy$2", f = "BobbleTransliterator.kt", l = {}, m = "invokeSuspend")
public final class TransliteratorDestroyCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    // This is the owner whose processor's FST transliterator is released.
    public final BobbleTransliterator transliterator;

    public TransliteratorDestroyCoroutine(BobbleTransliterator bobbleTransliterator, Continuation<? super TransliteratorDestroyCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.transliterator = bobbleTransliterator;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each invocation gets a fresh instance bound to the same transliterator.
        return (Continuation<Unit>) (Continuation) new TransliteratorDestroyCoroutine(this.transliterator, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        // invokeSuspend has no suspension points, so the teardown finishes within this call.
        return ((TransliteratorDestroyCoroutine) (Object) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            int i = TransliterationEvents.transCount;
            JSONObjectModifier jSONObjectModifier = TransliterationEvents.jsonModifier;
            // trans_undo_count is always sent as 0; the algorithm maps are serialized through the
            // shared jsonModifier.
            new EventBuilder().withEventName("typing_summary").withScreenName("kb_home").withEventAction("typing").addLabelParam("trans_count", i, 0).addLabelParam("trans_undo_count", 0, 0).addLabelObjectParam("trans_algo_count", TransliterationEvents.algoCount, jSONObjectModifier).addLabelObjectParam("trans_algo_undo_count", TransliterationEvents.algoUndoCount, jSONObjectModifier).addLabelSetParam("trans_algo_generated", TransliterationEvents.algoGenerated).enableDebugging().log();
            // The counters are reset only after the event is logged, so the next session starts
            // from zero.
            TransliterationEvents.transCount = 0;
            TransliterationEvents.algoCount.clear();
            TransliterationEvents.algoUndoCount.clear();
            TransliterationEvents.algoGenerated.clear();
            TransliterationProcessor transliterationProcessor = this.transliterator.processor;
            BobbleFSTTransliterator bobbleFSTTransliterator = transliterationProcessor.fstTransliterator;
            // A second call finds the field null and skips release, but it still logs a summary,
            // this time with zeroed counters.
            if (bobbleFSTTransliterator != null) {
                bobbleFSTTransliterator.release();
            }
            // Clearing the reference keeps the released transliterator from being released again
            // or used through this field.
            transliterationProcessor.fstTransliterator = null;
            return Unit.INSTANCE;
        } catch (Throwable th) {
            // Any exception from logging or release reaches the caller with its original type.
            throw sneakyThrow(th);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast lets a checked throwable pass through invokeSuspend, which declares no
        // exceptions.
        throw (T) thrown;
    }
}
