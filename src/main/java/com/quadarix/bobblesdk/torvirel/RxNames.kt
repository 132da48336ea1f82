package com.quadarix.bobblesdk.torvirel

import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.Disposable

// The head SDK's Kotlin files call RxJava under these short member names.

/** Completable.subscribeOn */
fun Completable.d(scheduler: Scheduler): Completable = subscribeOn(scheduler)

/** Completable.subscribe */
fun Completable.a(): Disposable = subscribe()

/** Single.blockingGet */
fun <T : Any> Single<T>.b(): T = blockingGet()

/** Single.subscribeOn */
fun <T : Any> Single<T>.e(scheduler: Scheduler): Single<T> = subscribeOn(scheduler)
