/*
 * Saves and restores thread-local state for coroutine context elements that implement
 * ThreadContextElement. updateThreadState takes a count, or computes one when given null, and
 * installs each element's state. It returns the noThreadElements marker when there are none, the
 * single element's previous value when there is one, or a ThreadState pairing every element with
 * its previous value when there are several. restoreThreadContext must receive that exact return
 * value and the same context, and it undoes the updates in reverse.
 */
package coroutines

import kotlinx.coroutines.ThreadContextElement
import markers.ConditionMarker
import kotlin.coroutines.CoroutineContext

object ThreadContextUtils {

    /**
     * A sentinel compared by identity in restoreThreadContext, which means there is nothing to
     * restore.
     */
    @JvmField
    val noThreadElements = ConditionMarker("NO_THREAD_ELEMENTS", 2)

    @JvmField
    val countReducer = CountReducer

    @JvmField
    val elementFinder = ElementFinder

    @JvmField
    val threadAppender = ThreadAppender

    // Counts the thread context elements; a single element is kept as the element itself
    object CountReducer : Function2<Any?, CoroutineContext.Element, Any?> {
        override fun invoke(threadsCount: Any?, element: CoroutineContext.Element): Any? {
            if (element is ThreadContextElement<*>) {
                // Folding from 0 over elements A, B, C gives 0 → A, then A → 2 (a non-Int counts
                // as 1), then 2 → 3.
                val nextThreadsCount = (threadsCount as? Int ?: 1)
                return if (nextThreadsCount == 0) element else nextThreadsCount + 1
            } else {
                return threadsCount
            }
        }
    }

    object ElementFinder : Function2<ThreadContextElement<*>?, CoroutineContext.Element, ThreadContextElement<*>?> {
        override fun invoke(
            previous: ThreadContextElement<*>?,
            element: CoroutineContext.Element
        ): ThreadContextElement<*>? {
            // Keeps the first ThreadContextElement met in fold order, which is the single element
            // that the count reducer stored.
            return if (previous != null) {
                previous
            } else {
                element as? ThreadContextElement<*>
            }
        }
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
        if (oldState !== noThreadElements) {
            if (oldState is ThreadState) {
                // Restores from the last slot to the first, unwinding in the reverse of the order
                // ThreadAppender updated; with three elements the order is 2, 1, 0, and an empty
                // state does nothing.
                var index = oldState.elements.size - 1
                if (index >= 0) {
                    while (true) {
                        val lastIndex = index - 1
                        val element = oldState.elements[index]!!
                        element.restoreThreadContext(context, oldState.values[index])
                        if (lastIndex < 0) {
                            break
                        }
                        index = lastIndex
                    }
                }
            } else {
                // In this branch oldState is the previous value of the only thread element, so
                // that element is found again in the context and handed the value back.
                val threadContextElement =
                    context.fold(null as ThreadContextElement<*>?, elementFinder) as ThreadContextElement<Any?>
                threadContextElement.restoreThreadContext(context, oldState)
            }
        }
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun updateThreadState(context: CoroutineContext, threadsCount: Any?): Any? {
        // A null count triggers a fresh fold over the context; callers can pass a cached count to
        // skip that fold.
        val newThreadsCount = threadsCount ?: initThreadState(context)

        return if (newThreadsCount == 0) {
            noThreadElements
        } else if (newThreadsCount is Int) {
            // Only counts of two or more reach this branch, because a count of one is kept as the
            // element itself.
            context.fold(ThreadState(context, newThreadsCount), threadAppender)
        } else {
            (newThreadsCount as ThreadContextElement<Any?>).updateThreadContext(context)
        }
    }

    @JvmStatic
    fun initThreadState(context: CoroutineContext): Any = context.fold<Any?>(0, countReducer)!!

    object ThreadAppender : Function2<ThreadState, CoroutineContext.Element, ThreadState> {
        @Suppress("UNCHECKED_CAST")
        override fun invoke(state: ThreadState, element: CoroutineContext.Element): ThreadState {
            return if (element is ThreadContextElement<*>) {
                // updateThreadContext installs the element's state and returns the previous one;
                // storing it under the shared index keeps values[i] and elements[i] paired for the
                // restore.
                val oldValue = element.updateThreadContext(state.context)
                val i = state.index
                state.values[i] = oldValue
                state.index = i + 1
                state.elements[i] = element as ThreadContextElement<Any?>
                state
            } else {
                state
            }
        }
    }
}
