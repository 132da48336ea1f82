package com.quadarix.bobblesdk.torvirel.api;

import com.google.gson.reflect.TypeToken;
import com.quadarix.bobblesdk.torvirel.model.api.MascotHeadApiResponse;

import java.util.concurrent.Callable;

import app.util3.RequestExecutor;

import network.RequestSpec;

/**
 * Fetches the mascot head list and returns the result of RequestExecutor.execute for the shared
 * request.
 */
public final class MascotHeadFetchCallable implements Callable {
    public final RequestSpec request;

    public MascotHeadFetchCallable(RequestSpec requestSpec) {
        this.request = requestSpec;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        TypeToken token = TypeToken.get(MascotHeadApiResponse.class);
        RequestSpec request = this.request;
        // This changes the caller's RequestSpec in place, so both fields must be set before
        // execute reads them.
        request.parsedType = token.getType();
        request.responseType = 7;
        return RequestExecutor.execute(request);
    }
}
