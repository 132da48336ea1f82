/*
 * Base view model that runs work on viewModelScope and wraps network calls, so failures become
 * ApiResult events on apiResults instead of exceptions. apiCall maps each failure type to a
 * numeric kind, records calls that failed for lack of connection in pendingCalls, and rethrows
 * only cancellation. Both flows are plain shared flows, so only collectors already subscribed,
 * such as BaseFrag, see an event.
 */
package com.pelbezo.presentation.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import app.network.NoInternetException
import retrofit2.HttpException
import state.UiState
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException

abstract class BaseVM : ViewModel() {
    /**
     * No replay or buffer: emit suspends until every current collector takes the value, and with
     * no collector the value is dropped.
     */
    val apiResults = MutableSharedFlow<NetworkGuard.ApiResult>()
    val uiStates = MutableSharedFlow<UiState>()
    val pendingCalls = ArrayList<suspend () -> Unit>()

    suspend fun apiCall(block: suspend () -> Unit) {
        try {
            block.invoke()
        } catch (e: NoInternetException) {
            // kept so the call can be retried once the connection is back
            synchronized(pendingCalls) { pendingCalls.add(block) }
            // Kinds used here: 2 no connection, 3 HTTP error with status code, 4 timeout, 5 any
            // other exception, 6 cancellation.
            apiResults.emit(
                NetworkGuard.ApiResult(
                    2,
                    e.message
                )
            )
        } catch (e: HttpException) {
            apiResults.emit(
                NetworkGuard.ApiResult(
                    3, e.message ?: "Something went wrong", e.code()
                )
            )
        } catch (e: SocketTimeoutException) {
            apiResults.emit(
                NetworkGuard.ApiResult(
                    4,
                    "Time out"
                )
            )
        }catch (e : CancellationException)
        {
            // Must stay before the generic Exception catch; rethrowing lets the coroutine finish
            // cancelling instead of continuing as if the call had returned.
            apiResults.emit(
                NetworkGuard.ApiResult(
                    6,
                    ""
                )
            )
            throw e
        } catch (e: Exception) {
            apiResults.emit(
                NetworkGuard.ApiResult(
                    5,
                    e.message ?: "Something went wrong"
                )
            )
        }
    }

    fun launch(
        dispatcher: CoroutineDispatcher = Dispatchers.IO,
        block: suspend CoroutineScope.() -> Unit
    ) {
        // Runs on Dispatchers.IO unless told otherwise, and is cancelled when the view model is
        // cleared.
        viewModelScope.launch(dispatcher) { block() }
    }

    companion object {
        @JvmStatic
        fun launch(vm: BaseVM, block: suspend CoroutineScope.() -> Unit) = vm.launch(block = block)
    }
}

// The forms the callers use for BaseVM.launch with the default dispatcher.
fun launch(vm: BaseVM, block: suspend CoroutineScope.() -> Unit) = vm.launch(block = block)

fun BaseVM.launchRequest(block: suspend CoroutineScope.() -> Unit) = launch(block = block)

fun launchWork(vm: BaseVM, block: suspend CoroutineScope.() -> Unit) = vm.launch(block = block)
