package com.pelbezo.presentation.base

import app.callbacks.StatusCodeMapper
import app.network.NoInternetException
import app.ui3.NetworkUtil

/**
 * Runs a suspending block only when the device reports a network connection.
 */
open class NetworkGuard {
   @JvmField
   var networkUtil: NetworkUtil? = null

   /**
    * Returns whatever block returns. When offline it throws NoInternetException and block never
    * runs.
    */
   suspend fun <T> callWhenOnline(block: suspend () -> T): T {
      // networkUtil must be assigned before the first call, or an uninitialized-property
      // exception is thrown. Only its presence is checked, because isOnline is called
      // statically.
      if (networkUtil == null) {
         throw UninitializedPropertyAccessException("lateinit property nwUtil has not been initialized")
      }
      if (!NetworkUtil.isOnline()) {
         throw NoInternetException()
      }
      // Every throwable, checked ones included, reaches the caller unchanged and unwrapped.
      return block()
   }

   /**
    * Value type. equals and hashCode cover all five fields, so change them together.
    */
   data class ApiResult(
      val resultType: Int = 1,
      val error: String? = null,
      val resCode: Int = -1,
      val data: Any? = null,
      // reqCode has no argument of its own: it is always -1.
      val reqCode: Int = -1
   ) {
      override fun toString(): String =
         "ApiResult(data=$data, resultType=${StatusCodeMapper.statusName(resultType)}, error=$error, reqCode=$reqCode, resCode=$resCode)"
   }
}
