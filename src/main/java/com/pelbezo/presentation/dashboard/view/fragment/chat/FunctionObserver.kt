/*
 * Adapts a ChatListRefreshHandler into a lifecycle Observer by forwarding every changed value to
 * it unchanged.
 */
package com.pelbezo.presentation.dashboard.view.fragment.chat

import androidx.lifecycle.Observer
import app.chat.ui.ChatListRefreshHandler
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(private val function: ChatListRefreshHandler) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equality and hashCode both depend only on the wrapped function, so two wrappers around the
     * same handler compare equal and hash alike.
     */
    override fun equals(other: Any?): Boolean{
        if (other is Observer<*> && other is FunctionAdapter)
            return (function == other.getFunctionDelegate())
        else
            return false
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
