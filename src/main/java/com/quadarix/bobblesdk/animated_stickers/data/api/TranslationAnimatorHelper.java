package com.quadarix.bobblesdk.animated_stickers.data.api;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.View;

import com.google.android.material.internal.l_2;
import com.google.common.collect.r0_2;

import nk.k0_2;

import xg.i_2;
import xg.x2_2;

public final class TranslationAnimatorHelper implements i_2.a_2, l_2.a_2 {
    /**
     * Capacity only sizes the builder's first allocation; longer text still fits.
     */
    public static String buildString(int capacity, String text) {
        return k0_2.a(new StringBuilder(capacity), text);
    }

    /**
     * The animator must produce Float values, or the cast fails.
     */
    @Override
    public void a(ValueAnimator valueAnimator, View view) {
        view.setTranslationY(((Float) valueAnimator.getAnimatedValue()).floatValue());
    }

    @Override
    public i_2 d(Bundle bundle) {
        r0_2 firstItems = x2_2.a(x2_2.d_2.Z, aj.c_2.a(bundle, x2_2.b));
        r0_2 secondItems = x2_2.a(x2_2.b_2.m, aj.c_2.a(bundle, x2_2.c));
        int[] indices = bundle.getIntArray(x2_2.d);
        if (indices == null) {
            // Without stored indices, default to 0..size-1
            int size = firstItems.d;
            // For example, three items give {0, 1, 2}. A stored array is used as is, with no
            // length check against either list.
            indices = new int[size];
            for (int i = 0; i < size; i++) {
                indices[i] = i;
            }
        }
        return new x2_2.c_2(firstItems, secondItems, indices);
    }
}
