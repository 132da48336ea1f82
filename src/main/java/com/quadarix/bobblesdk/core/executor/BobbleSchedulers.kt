/*
 * Hands out RxJava schedulers: the library's io and Android main-thread ones, plus two built once
 * over executors from BobbleCore.
 */
package com.quadarix.bobblesdk.core.executor

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.schedulers.ExecutorScheduler
import io.reactivex.schedulers.Schedulers

object BobbleSchedulers {
    private val contentScheduler: Scheduler
    private val commonScheduler: Scheduler

    /**
     * Runs on first access to the object, so BobbleCore must be ready by then; false makes the
     * workers non-interruptible.
     */
    init {
        contentScheduler =
            ExecutorScheduler(BobbleCore.getInstance().executorSupplier.forContentTasks(), false)
        commonScheduler =
            ExecutorScheduler(BobbleCore.getInstance().executorSupplier.forCommonThreadTasks(), false)
    }

    @JvmStatic
    fun io(): Scheduler {
        return Schedulers.io()
    }

    @JvmStatic
    fun main(): Scheduler {
        return AndroidSchedulers.mainThread()
    }


    /**
     * Returns the same instance on every call, so all users share one executor.
     */
    fun common(): Scheduler {
        return commonScheduler
    }

    fun content(): Scheduler {
        return contentScheduler
    }
}
