/*
 * Two small helpers. One builds a string through a pre-sized `StringBuilder`. The other copies an
 * animator's current value onto a view's vertical translation.
 */
package com.quadarix.bobblesdk.animated_stickers.data.api;

import android.animation.ValueAnimator;
import android.view.View;

public final class TranslationAnimatorHelper {
    public static String buildString(int capacity, String text) {
        return new StringBuilder(capacity).append(text).toString();
    }

    public void a(ValueAnimator valueAnimator, View view) {
        // The cast needs an animator producing `Float` values; any other value type throws
        // `ClassCastException`.
        view.setTranslationY(((Float) valueAnimator.getAnimatedValue()).floatValue());
    }
}
