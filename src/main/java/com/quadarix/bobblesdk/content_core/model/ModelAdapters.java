package com.quadarix.bobblesdk.content_core.model;

import du.d0_2;

import kr.g0_2;
import kr.r_2;

public final class ModelAdapters {
    // The last argument is not used.
    public static r_2 adapter(g0_2 adapterSource, Class type, String fieldName, String unusedName) {
        // Only type and fieldName reach adapterSource, with d0_2.a passed between them. Nothing is
        // cached here, so every call asks the source again.
        return adapterSource.c(type, d0_2.a, fieldName);
    }
}
