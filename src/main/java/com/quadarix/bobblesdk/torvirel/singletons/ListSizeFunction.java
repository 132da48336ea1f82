/*
 * Groups unrelated callbacks in one class. As an RxJava Function, apply casts its input to a List
 * and returns its size as an Integer. As an ActionCallback, invoke casts its input to a
 * Player.Listener and calls onRenderedFirstFrame on it.
 */
package com.quadarix.bobblesdk.torvirel.singletons;

import androidx.compose.ui.Modifier;

import io.reactivex.functions.Function;

import java.util.List;

import kotlin.jvm.functions.Function1;

import listeners.Callbacks;

import com.google.android.exoplayer2.source.MediaLoadData;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.analytics.AnalyticsListener;

public final class ListSizeFunction implements Function, Callbacks.ActionCallback {
    // The arguments are not used
    public ListSizeFunction(AnalyticsListener.EventTime eventInfo, MediaLoadData mediaInfo) {
    }

    /**
     * all and any both just return the predicate's result for the one element; a null result
     * throws on unboxing.
     */
    public static boolean all(Modifier.Element element, Function1 predicate) {
        return (Boolean) predicate.invoke(element);
    }

    public static boolean any(Modifier.Element element, Function1 predicate) {
        return (Boolean) predicate.invoke(element);
    }

    @Override
    public Object apply(Object o) {
        List list = (List) o;
        return list.size();
    }

    @Override
    public void invoke(Object o) {
        ((Player.Listener) o).onRenderedFirstFrame();
    }
}
