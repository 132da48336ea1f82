/*
 * Runs the stored suspending block with the given scope as its receiver, discarding its result.
 */
package app.callbacks

import kotlinx.coroutines.CoroutineScope

class ScopeCoroutine(val block: (suspend CoroutineScope.() -> Any?)) {
	suspend fun run(scope: CoroutineScope) {
		block.invoke(scope)
	}
}
