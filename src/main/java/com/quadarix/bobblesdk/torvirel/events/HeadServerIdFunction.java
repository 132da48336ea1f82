/*
 * Maps one HeadData to its server id for the logger's list labels; a null item fails the Kotlin
 * non-null check, and any other type fails the cast.
 */
package com.quadarix.bobblesdk.torvirel.events;

import com.quadarix.bobblesdk.core.interfaces.logger.Function;
import com.quadarix.bobblesdk.torvirel.model.db.HeadData;

import kotlin.jvm.internal.Intrinsics;

public final class HeadServerIdFunction implements Function {
    @Override
    public final Object apply(Object obj) {
        HeadData item = (HeadData) obj;
        Intrinsics.checkNotNullParameter(item, "item");
        return item.getServerId();
    }
}
