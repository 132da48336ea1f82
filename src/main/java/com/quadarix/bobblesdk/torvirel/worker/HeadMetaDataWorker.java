/*
 * WorkManager worker that reads a head's attributes from its input Data and sends them as
 * multipart fields to the bobblification URL's /heads/{headId}/metadata endpoint. doWork blocks on
 * the network call, so it runs on the worker's background thread. Returning Failure, not Retry,
 * means WorkManager does not reschedule this work after an error.
 */
package com.quadarix.bobblesdk.torvirel.worker;

import android.content.Context;
import android.util.Log;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.quadarix.bobblesdk.core.BobbleCoreSDK;
import com.quadarix.bobblesdk.torvirel.sdk.BobbleHeadSDK;

import java.util.HashMap;

import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.ResponseType;
import com.androidnetworking.internal.SynchronousCall;

/**
 * Sends a head's metadata request built from the work input data. It succeeds only when
 * SynchronousCall.execute(request).isSuccess() is true.
 */
public class HeadMetaDataWorker extends Worker {
    public HeadMetaDataWorker(Context context, WorkerParameters workerParameters) {
        super(context, workerParameters);
    }

    @Override
    public final ListenableWorker.Result doWork() {
        Log.i("HeadMetaDataWorker", "doWork: ");
        HashMap hashMap = new HashMap();
        // A missing headType reads as 0, and 0 means the field is left out of the request.
        int headType = getInputData().getInt("headType", 0);
        String headId = getInputData().getString("headId");
        String relationship = getInputData().getString("relationship");
        String minAge = getInputData().getString("minAge");
        String maxAge = getInputData().getString("maxAge");
        String gender = getInputData().getString("gender");
        try {
            BobbleHeadSDK bobbleHeadSDK = BobbleHeadSDK.INSTANCE;
            ANRequest.MultiPartBuilder formRequestBuilder = new ANRequest.MultiPartBuilder(bobbleHeadSDK.getBobblificationUrl() + "/heads/{headId}/metadata");
            // The path's headId comes from the input data, so the endpoint becomes, for example,
            // /heads/42/metadata for headId 42.
            formRequestBuilder.addPathParameter("headId", getInputData().getString("headId"));
            // Optional fields are added only when present: headType only when nonzero and each
            // string only when non-null. Input with just gender set therefore adds one form field
            // besides the common parameters.
            if (headType != 0) {
                formRequestBuilder.addMultipartParameter("headType", String.valueOf(headType));
            }
            if (gender != null) {
                formRequestBuilder.addMultipartParameter("gender", gender);
            }
            if (minAge != null) {
                formRequestBuilder.addMultipartParameter("minAge", minAge);
            }
            if (maxAge != null) {
                formRequestBuilder.addMultipartParameter("maxAge", maxAge);
            }
            if (relationship != null) {
                formRequestBuilder.addMultipartParameter("relationship", relationship);
            }
            // Adds the map built by BobbleCoreSDK's API params builder as further multipart fields
            // on every request.
            formRequestBuilder.addMultipartParameter(BobbleCoreSDK.getApiParamsBuilder().withDeviceId("instanceId").withClientId("appId").withVersion().build());
            ANRequest request = new ANRequest(formRequestBuilder);
            // The raw OkHttp response is requested; only its success flag is read below.
            request.setResponseAs(ResponseType.OK_HTTP_RESPONSE);
            // Success is returned only when the synchronous call reports success; any other
            // outcome ends the work as Failure.
            return SynchronousCall.execute(request).isSuccess() ? new ListenableWorker.Result.Success() : new ListenableWorker.Result.Failure();
        } catch (Exception unused) {
            return new ListenableWorker.Result.Failure();
        }
    }
}
