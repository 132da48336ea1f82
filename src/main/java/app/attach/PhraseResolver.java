/*
 * Resolves a string resource and reports it. Each invoke looks up phraseId through
 * context.getString and passes the text to onPhraseResolved. The lookup happens at call time, so
 * it follows the context's current configuration, such as its locale. An id with no matching
 * resource makes getString throw Resources.NotFoundException.
 */
package app.attach;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PhraseResolver
    extends Lambda
    implements Function0 {

    public final Function1<String, Unit> onPhraseResolved;
    public final Context context;
    public final int phraseId;

    public PhraseResolver(int phraseId, Context context, Function1 onPhraseResolved) {
        super(0);
        this.onPhraseResolved = onPhraseResolved;
        this.context = context;
        this.phraseId = phraseId;
    }

    @Override
    public final Object invoke() {
        String string = this.context.getString(this.phraseId);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(phrase)");
        this.onPhraseResolved.invoke(string);
        return Unit.INSTANCE;
    }
}
