/*
 * Sets a language list item's opacity from its enabled state: enabled items are fully opaque and
 * disabled ones are drawn at 0.25 alpha. The single shared INSTANCE acts as a three-argument
 * function that takes the view, the item and its position.
 */
package app.preauth;

import android.view.View;

import com.pelbezo.core.model.LanguageSelectionClass;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LanguageItemAlphaUpdater extends Lambda implements Function3 {
    public static final LanguageItemAlphaUpdater INSTANCE = new LanguageItemAlphaUpdater();

    public LanguageItemAlphaUpdater() {
        super(3);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // Unboxes the position from any Number before delegating, and always returns Unit to the
        // caller.
        invoke((View) obj, (LanguageSelectionClass) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(View view, LanguageSelectionClass languageSelectionClass, int i) {
        String str = "v";
        // Both checks throw on null, so callers must pass a real view and item.
        Intrinsics.checkNotNullParameter(view, str);
        String str2 = "item";
        Intrinsics.checkNotNullParameter(languageSelectionClass, str2);
        // disabled languages are shown faded
        if (languageSelectionClass.isEnable()) {
            view.setAlpha(1.0f);
        } else {
            view.setAlpha(0.25f);
        }
    }
}
