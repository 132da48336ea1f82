/*
 * Maps one HeadData to its bobble type so the logger can list head types; a null item fails the
 * Kotlin non-null check, and any other type fails the cast.
 */
package com.quadarix.bobblesdk.torvirel.events;

import com.quadarix.bobblesdk.core.interfaces.logger.Function;
import com.quadarix.bobblesdk.torvirel.model.db.HeadData;

import kotlin.jvm.internal.Intrinsics;

public final class HeadBobbleTypeFunction implements Function {
    @Override
    public final Object apply(Object obj) {
        HeadData item = (HeadData) obj;
        Intrinsics.checkNotNullParameter(item, "item");
        return item.getBobbleType();
    }
}
