package com.quadarix.bobblesdk.torvirel.sdk.views

import com.quadarix.bobblesdk.core.interfaces.head.BobbleHeadManager
import com.quadarix.bobblesdk.torvirel.sdk.BobbleHeadSDK
import io.reactivex.Observable
import io.reactivex.functions.Consumer

// HeadFloatingIconImpl calls the SDK and the head manager's Observables under these names.

/** The headManager property. */
internal fun BobbleHeadSDK.getHeadManager(): BobbleHeadManager = headManager

/** The first (and only) item of a one-shot query such as getBobbleHeadsCount. */
internal fun <T : Any> Observable<T>.blockingGet(): T = blockingFirst()

/** Runs [onSuccess] for each item, before the subscriber sees it. */
internal fun <T : Any> Observable<T>.doOnSuccess(onSuccess: Consumer<in T>): Observable<T> = doOnNext(onSuccess)
