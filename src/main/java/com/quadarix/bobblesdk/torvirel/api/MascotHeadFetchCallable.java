/*
 * Runs a held network request as a Callable, parsed into a MascotHeadApiResponse and executed
 * synchronously on the calling thread.
 */
package com.quadarix.bobblesdk.torvirel.api;

import com.google.gson.reflect.TypeToken;
import com.quadarix.bobblesdk.torvirel.model.api.MascotHeadApiResponse;

import java.util.concurrent.Callable;

import com.androidnetworking.common.ResponseType;
import com.androidnetworking.internal.SynchronousCall;

import com.androidnetworking.common.ANRequest;

public final class MascotHeadFetchCallable implements Callable {
    public final ANRequest request;

    public MascotHeadFetchCallable(ANRequest requestSpec) {
        this.request = requestSpec;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        TypeToken token = TypeToken.get(MascotHeadApiResponse.class);
        ANRequest request = this.request;
        // The parsing target and response kind are set on every call, so the shared request is
        // reconfigured each time call runs.
        request.setType(token.getType());
        request.setResponseAs(ResponseType.PARSED);
        return SynchronousCall.execute(request);
    }
}
