package com.pelbezo.presentation.base;

import app.callbacks.StatusCodeMapper;

import enums.EnumHashing;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.ui3.NetworkUtil2;

import app.network.NoInternetException;

import strings.StringBuilders;

/**
 * Runs a suspending block only when the device reports a network connection.
 */
public class NetworkGuard {
   public NetworkUtil2 networkUtil;

   /**
    * Returns whatever block returns, which can be the coroutine suspension marker. When offline it
    * throws NoInternetException and block never runs.
    */
   public final <T> Object callWhenOnline(
      Function1<? super Continuation<? super T>, ? extends Object> block,
      Continuation<? super T> completion
   ) {
      try {
         // networkUtil must be assigned before the first call, or an uninitialized-property
         // exception is thrown. Only its presence is checked, because isOnline is called
         // statically.
         if (networkUtil == null) {
            Intrinsics.throwUninitializedPropertyAccessException("nwUtil");
            throw null;
         }
         if (!NetworkUtil2.isOnline()) {
            throw new NoInternetException();
         }
         // completion is passed straight through, so block resumes the caller's continuation.
         return block.invoke(completion);
      } catch (Throwable thrown) {
         // Every throwable, checked ones included, reaches the caller unchanged and unwrapped.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   /**
    * Value type. equals and hashCode cover all five fields, so change them together.
    */
   public static final class ApiResult<T> {
      public final T data;
      public final int resultType;
      public final String error;
      public final int reqCode;
      public final int resCode;

      // Set bits of defaultsMask select the default value for the matching argument.
      public ApiResult(int resultType, String error, int resCode, int defaultsMask) {
         if ((defaultsMask & 2) != 0) {
            resultType = 1;
         }
         String errorValue = (defaultsMask & 4) != 0 ? null : error;
         // reqCode has no argument of its own: it is -1 when bit 8 is set and 0 otherwise.
         int reqCodeValue = (defaultsMask & 8) != 0 ? -1 : 0;
         int resCodeValue = (defaultsMask & 0x10) != 0 ? -1 : resCode;
         this.data = null;
         this.resultType = resultType;
         this.error = errorValue;
         this.reqCode = reqCodeValue;
         this.resCode = resCodeValue;
      }

      /**
       * Always throws NullPointerException; build instances with the mask constructor.
       */
      public ApiResult() {
         throw null;
      }

      @Override
      public final String toString() {
         return StringBuilders.appendAndBuild(
            new StringBuilder("ApiResult(data=")
               .append(this.data)
               .append(", resultType=")
               .append(StatusCodeMapper.statusName(this.resultType))
               .append(", error=")
               .append(this.error)
               .append(", reqCode=")
               .append(this.reqCode)
               .append(", resCode="),
            this.resCode,
            ")"
         );
      }

      @Override
      public final int hashCode() {
         T data = this.data;
         // Folds the fields with multiplier 31 in declaration order. The hash must stay consistent
         // with equals.
         int result = (data == null ? 0 : data.hashCode()) * 31;
         result = (EnumHashing.hashOf(this.resultType) + result) * 31;
         String error = this.error;
         return ((result + (error != null ? error.hashCode() : 0)) * 31 + this.reqCode) * 31 + this.resCode;
      }

      @Override
      public final boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof ApiResult)) {
            return false;
         } else {
            ApiResult result = (ApiResult) other;
            if (!Intrinsics.areEqual(this.data, result.data)) {
               return false;
            } else if (this.resultType != result.resultType) {
               return false;
            } else if (!Intrinsics.areEqual(this.error, result.error)) {
               return false;
            } else if (this.reqCode != result.reqCode) {
               return false;
            } else {
               return this.resCode == result.resCode;
            }
         }
      }
   }
}
