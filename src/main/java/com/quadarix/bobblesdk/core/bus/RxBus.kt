/*
 * Relays each sent object to the current subscribers through a PublishSubject; anyone subscribing
 * later misses earlier events.
 */
package com.quadarix.bobblesdk.core.bus

import io.reactivex.subjects.PublishSubject

import io.reactivex.Observable

class RxBus {
  private val bus = PublishSubject.create<Any>()

  fun send(o: Any) {
    bus.onNext(o)
  }

  fun toObservable(): Observable<Any> {
    return bus
  }
}
