package com.quadarix.bobblesdk.core.bus

import mt.b_2

import ss.h_2

/**
 * toObservable hands out the same bus that send pushes into, typed only as Any.
 */
class RxBus {
  private val bus = b_2<Any>()

  fun send(o: Any) {
    bus.d(o)
  }

  fun toObservable(): h_2<Any> {
    return bus
  }
}
