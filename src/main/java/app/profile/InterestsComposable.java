package app.profile;

import androidx.compose.runtime.Composer;

import java.util.List;

import app.interests.InterestsComposableKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * The content of a profile card's interests ComposeView (ProfileItemBinding3, ProfileUserBinding):
 * draws app.interests.InterestsComposable for the bound list; a null list draws no chips.
 */
public final class InterestsComposable extends Lambda implements Function2 {
    public final List interests;

    public InterestsComposable(List interests) {
        super(2);
        this.interests = interests;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The Compose skip check: unchanged input on a composer that may skip draws nothing new.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        InterestsComposableKt.InterestsComposable(
            this.interests != null ? this.interests : kotlin.collections.CollectionsKt.emptyList(),
            composer, 0);
        return Unit.INSTANCE;
    }
}
