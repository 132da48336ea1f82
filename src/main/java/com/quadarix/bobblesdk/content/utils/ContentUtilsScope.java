/*
 * Holds one coroutine scope, created once when the class loads and shared by callers, for
 * background work on the default dispatcher.
 */
package com.quadarix.bobblesdk.content.utils;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.SupervisorKt;

public final class ContentUtilsScope {
    // Scope running on the default dispatcher.
    public static final CoroutineScope scope;

    static {
        CoroutineDispatcher coroutineDispatcher = Dispatchers.getDefault();
        // A SupervisorJob keeps one failed child coroutine from cancelling its siblings or the
        // scope itself.
        scope = CoroutineScopeKt.CoroutineScope(coroutineDispatcher.plus(SupervisorKt.SupervisorJob(null)));
    }
}
