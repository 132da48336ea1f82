/*
 * Retrofit call adapter factory that picks one of three wrappers from the type argument of the
 * declared Call.
 */
package com.quadarix.bobblesdk.core.api

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit

class BobbleCallAdapterFactory : CallAdapter.Factory() {
    override fun get(
        returnType: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): CallAdapter<*, *>? {
        // Returning null lets Retrofit try the next registered factory.
        if (getRawType(returnType) != Call::class.java) {
            return null
        }
        check(returnType is ParameterizedType) {
            "return type must be parameterized as Call<Result<Foo>> or Call<Result<out Foo>>"
        }
        // For Call<BobbleResult<User>>, responseType is BobbleResult<User>, and its raw type
        // BobbleResult selects the adapter below.
        val responseType = getParameterUpperBound(0, returnType)
        if (getRawType(responseType) != Result::class.java && getRawType(responseType) != OkHttpResponse::class.java && getRawType(
                responseType
            ) != BobbleResult::class.java
        ) {
            return null
        }
        // A raw wrapper such as Call<Result> fails here with IllegalStateException.
        check(responseType is ParameterizedType) {
            "Response must be parameterized as ApiResponse<Foo> or ApiResponse<out Foo>"
        }
        // In the example above this is User, which the adapter reports to Retrofit as the body
        // type for converters.
        val successBodyType = getParameterUpperBound(0, responseType)
        // The raw-type check above ensures one of the three branches below matches, so the null
        // start value is not returned.
        var callAdapter: CallAdapter<*,*>? = null;
        if (getRawType(responseType) == Result::class.java)
            callAdapter = BobbleCallAdapter<Any>(successBodyType)
        else if (getRawType(responseType) == BobbleResult::class.java)
            callAdapter = BobbleResultCallAdapter<Any>(successBodyType)
        else if (getRawType(responseType) == OkHttpResponse::class.java)
            callAdapter = BobbleOkHttpResponseCallAdapter<Any>(successBodyType)

        return callAdapter
    }

    companion object {
        /**
         * Builds a new factory on each call; no instance is shared.
         */
        fun create(): BobbleCallAdapterFactory {
            return BobbleCallAdapterFactory()
        }
    }
}
