/*
 * Function that stores each Boolean it receives into the shared BooleanRef, so callers sharing
 * that ref see it.
 */
package com.pelbezo.presentation.dashboard.view.fragment.chat

import kotlin.jvm.internal.Ref

class BooleanValueSetter(private val flag: Ref.BooleanRef) : Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) {
        flag.element = value
    }
}
