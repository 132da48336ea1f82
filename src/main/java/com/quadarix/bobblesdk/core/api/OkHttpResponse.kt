/*
 * Pairs the OkHttp request that was sent with its wrapped Retrofit outcome.
 */
package com.quadarix.bobblesdk.core.api

import okhttp3.Request
import retrofit2.Response

public class OkHttpResponse<T : Any?>(
    public val request: Request,
    public val result: BobbleResult<Response<T>>,
)
