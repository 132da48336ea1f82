/*
 * A single shared BobbleHeadCreator whose newBuilder gives each caller a fresh HeadCreatorBuilder
 * bound to the given context; that builder produces and launches the TorviRelActivity intent.
 */
package com.quadarix.bobblesdk.torvirel.singletons;

import android.content.Context;

import com.quadarix.bobblesdk.core.interfaces.head.BobbleHeadCreator;

public final class BobbleHeadCreatorImpl extends BobbleHeadCreator {
    public static final BobbleHeadCreatorImpl instance = new BobbleHeadCreatorImpl();

    @Override
    public final BobbleHeadCreator.Builder newBuilder(Context context) {
        return new HeadCreatorBuilder(context);
    }

    public static BobbleHeadCreatorImpl getInstance() {
        return instance;
    }
}
