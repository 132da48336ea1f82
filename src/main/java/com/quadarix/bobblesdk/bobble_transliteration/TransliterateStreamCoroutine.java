/*
 * Runs one transliteration pass for an input string and returns the suggestion list, reading and
 * writing fields of the transliterator's shared TransliterationProcessor. Input that is empty, or
 * that has any character outside the validator's ranges, gives an empty list. Otherwise the input
 * becomes actualWordCache and the regex transliteration is refreshed. The candidates from
 * getTransliterations become the suggestions, with a fallback to the regex result when the top
 * candidate is empty. The algorithm used is logged, and the chosen text is written into the
 * suggestion combiner's primaryText. A word ending in a space clears the cached word and the
 * combined text instead.
 */
package com.quadarix.bobblesdk.bobble_transliteration;

import android.text.SpannableStringBuilder;

import com.quadarix.bobblesdk.core.BobbleCoreSDK;
import com.quadarix.bobblesdk.bobble_transliteration.domain.TransliterationMappings;
import com.quadarix.bobblesdk.bobble_transliteration.domain.TransliterationProcessor;
import com.quadarix.bobblesdk.bobble_transliteration.domain.combiner.SuggestionCombiner;
import com.quadarix.bobblesdk.bobble_transliteration.events.TransliterationEvents;
import com.quadarix.bobblesdk.bobble_transliteration.utils.CharRange;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.text.StringsKt;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.Continuation;

import input.CommitText;

import kotlin.jvm.functions.Function2;

import vocab.ValidatorBase;

/* compiled from: BobbleTransliterator.kt */
@DebugMetadata(c = "com.quadarix.bobblesdk.bobble_transliteration.BobbleTransliterator$transliterateStream$2", f = "BobbleTransliterator.kt", l = {}, m = "invokeSuspend")
public final class TransliterateStreamCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final BobbleTransliterator transliterator;

    public final String input;

    // The arity of 2 matches the two arguments of invoke: the coroutine scope and the
    // continuation.
    public TransliterateStreamCoroutine(BobbleTransliterator bobbleTransliterator, String str, Continuation<? super TransliterateStreamCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.transliterator = bobbleTransliterator;
        this.input = str;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each invocation gets a fresh instance that carries the same transliterator and input.
        return (Continuation<Unit>) (Continuation) new TransliterateStreamCoroutine(this.transliterator, this.input, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        // invokeSuspend has no suspension points, so this call returns the final suggestion list
        // directly.
        return ((TransliterateStreamCoroutine) (Object) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean inRange;
        boolean isEmpty;
        TransliterationProcessor transliterationProcessor = this.transliterator.processor;
        // This is the processor's own builder; it is overwritten in place below and reused as the
        // regex fallback text.
        StringBuilder sb2 = transliterationProcessor.regexTransliteration;
        String str = this.input;
        List emptyList = CollectionsKt.emptyList();
        if (str.length() == 0) {
            isEmpty = true;
        } else {
            isEmpty = false;
        }
        if (!isEmpty) {
            ValidatorBase charRangeValidator = transliterationProcessor.charRangeValidator;
            // Every character of the input must fall inside one of the supported ranges.
            int i = 0;
            while (true) {
                if (i >= str.length()) {
                    inRange = true;
                    break;
                }
                // Ranges are half-open, so the start is included and the end is excluded: a range
                // of 0x0900 to 0x0980 accepts 0x097F but rejects 0x0980. Each UTF-16 unit is
                // checked on its own, so both halves of a surrogate pair must be in range.
                Iterator it = ((ArrayList) charRangeValidator.ranges).iterator();
                while (true) {
                    if (!it.hasNext()) {
                        inRange = false;
                        break;
                    }
                    CharRange charSpan = (CharRange) it.next();
                    char valueOf = str.charAt(i);
                    if (valueOf >= charSpan.start && valueOf < charSpan.end) {
                        inRange = true;
                        break;
                    }
                }
                if (!inRange) {
                    break;
                }
                i++;
            }
            if (inRange) {
                // actualWordCache is set to str just before the comparison on the next line, so
                // that comparison is false here and primaryCode comes out as 0.
                transliterationProcessor.actualWordCache = str;
                // A word ending in a space goes to the else branch. That branch clears the caches
                // but returns whatever suggestions the processor already held.
                if (!(str.length() == 0) && StringsKt.last(str) != ' ') {
                    CommitText commitText = new CommitText(transliterationProcessor.actualWordCache.length() > str.length() ? -5 : 0, str);
                    transliterationProcessor.suggestions = emptyList;
                    CharSequence charSequence = commitText.text;
                    int codePointAt = charSequence.toString().codePointAt(charSequence.length() - 1);
                    try {
                        TransliterationMappings transliterationMappings = transliterationProcessor.mappings;
                        // When mappings is null, the builder keeps the content from an earlier
                        // call.
                        if (transliterationMappings != null) {
                            String transliterateAll = transliterationMappings.transliterateAll(transliterationProcessor.actualWordCache);
                            sb2.replace(0, sb2.length(), transliterateAll);
                        }
                    } catch (Throwable th) {
                        th.printStackTrace();
                    }
                    SuggestionCombiner suggestionCombiner = transliterationProcessor.suggestionCombiner;
                    StringBuilder sb = suggestionCombiner.primaryText;
                    // combinedText is primaryText followed by secondaryText; for example, "na" and
                    // "mas" give "namas".
                    String obj2 = new SpannableStringBuilder(sb).append(suggestionCombiner.secondaryText).toString();
                    transliterationProcessor.combinedText = obj2;
                    Character.codePointCount(obj2, 0, obj2.length());
                    String str2 = transliterationProcessor.combinedText;
                    // The null guard keeps str2.length() usable as the replace bound further down.
                    if (str2 == null) {
                        str2 = "";
                    }
                    if (-5 != commitText.primaryCode) {
                        char[] chars = Character.toChars(codePointAt);
                        new String(chars);
                    }
                    String str3 = "";
                    try {
                        // The first candidate becomes the chosen text; an empty array leaves it as
                        // "".
                        String[] transliterations = transliterationProcessor.getTransliterations();
                        int length = transliterations.length;
                        if (!(length == 0)) {
                            str3 = transliterations[0];
                        }
                        ArrayList arrayList = new ArrayList();
                        Collections.addAll(arrayList, Arrays.copyOf(transliterations, transliterations.length));
                        // List.remove(Object) removes only the first "" entry, so any later empty
                        // strings stay in the suggestions.
                        arrayList.remove("");
                        transliterationProcessor.suggestions = arrayList;
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                    String algorithm = "WFST";
                    // The fallback also runs when the first candidate is itself "" or when
                    // getTransliterations threw.
                    if (str3.length() == 0) {
                        // No candidates: fall back to the regex transliteration.
                        transliterationProcessor.transliterationType = 1;
                        str3 = sb2.toString();
                        transliterationProcessor.suggestions = CollectionsKt.listOf(str3);
                        int i3 = TransliterationEvents.transCount;
                        int i4 = transliterationProcessor.transliterationType;
                        // Type 1 maps to "Regex", type 2 keeps "WFST", and any other value throws
                        // NullPointerException. Because the type was just set to 1, this branch
                        // logs "Regex", and it does so without checking canLogEvents or
                        // incrementing transCount.
                        if (i4 == 1) {
                            algorithm = "Regex";
                        } else if (i4 != 2) {
                            throw new NullPointerException();
                        }
                        TransliterationEvents.logTransliterationType(algorithm);
                    } else if (BobbleCoreSDK.INSTANCE.getCrossAppInterface().canLogEvents()) {
                        TransliterationEvents.transCount++;
                        int i2 = transliterationProcessor.transliterationType;
                        if (i2 == 1) {
                            algorithm = "Regex";
                        } else if (i2 != 2) {
                            throw new NullPointerException();
                        }
                        TransliterationEvents.logTransliterationType(algorithm);
                    }
                    // StringBuilder.replace clamps the end to the builder's length. str2 also
                    // includes secondaryText, so all of primaryText is replaced: with "na" plus
                    // "mas", replace(0, 5, x) leaves primaryText equal to x.
                    sb.replace(0, str2.length(), str3);
                } else {
                    transliterationProcessor.actualWordCache = "";
                    transliterationProcessor.combinedText = "";
                }
                // The processor's own list is returned, not a copy.
                return transliterationProcessor.suggestions;
            }
            return emptyList;
        }
        return emptyList;
    }
}
