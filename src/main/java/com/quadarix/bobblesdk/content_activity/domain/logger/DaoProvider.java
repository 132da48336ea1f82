/*
 * Zero-argument Kotlin function object that, on each invoke, returns the content-activity DAO from
 * the ContentActivityDB singleton; the shared INSTANCE lets callers pass it wherever a Function0
 * is needed.
 */
package com.quadarix.bobblesdk.content_activity.domain.logger;

import com.quadarix.bobblesdk.content_activity.domain.data.ContentActivityDB;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class DaoProvider extends Lambda implements Function0 {
    public static final DaoProvider INSTANCE = new DaoProvider();

    public DaoProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return ContentActivityDB.DatabaseHolder.INSTANCE.getInstance().getContentActivityDao();
    }
}
