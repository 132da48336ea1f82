package com.quadarix.bobblesdk.content.model.api;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import d2.f2_2;
import d2.i0_2;

import app.util3.o_2;

import torvirel.z_2;

public final class ApiCallbacks implements z_2.a_2, Deferred.DeferredHandler {
    public static void enqueueWork(i0_2 scheduler, f2_2 item) {
        // Every item is handed to the scheduler with the same fixed value 1.
        int i = 1;
        scheduler.b(item, i);
    }

    /**
     * Capacity only presizes the builder; the result may be longer, and 0 is accepted.
     */
    public static String buildStringWithCapacity(int capacity, String middle, String suffix, char separator, String contentDescription) {
        StringBuilder builder = new StringBuilder(capacity);
        return StringBuildHelper.joinParts(builder, middle, suffix, separator, contentDescription);
    }

    public static boolean getNonNullBoolean(cw.b_2.a_2 cursor, int columnIndex, String contentDescription) {
        Boolean result = cursor.c(columnIndex);
        o_2.e(result, contentDescription);
        // The Boolean is unboxed on return, so a null from the cursor can never come back as
        // false.
        return result;
    }


    /**
     * Never returns; every call throws, keeping the given throwable as the cause.
     */
    @Override
    public Object apply(Object exception) {
        Throwable cause = (Throwable) exception;
        throw new ug.a_2("Timed out while trying to acquire the lock.", cause);
    }

    @Override
    public void handle(Provider provider) {
    }
}
