/*
 * Holds a string-joining helper and a Deferred handler whose apply turns any failure into a
 * lock-timeout exception.
 */
package com.quadarix.bobblesdk.content.model.api;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import com.google.android.datatransport.runtime.synchronization.SynchronizationException;

public final class ApiCallbacks implements Deferred.DeferredHandler {
    /**
     * Capacity only presizes the builder; the result is middle + suffix + separator, checked under
     * the contentDescription label.
     */
    public static String buildStringWithCapacity(int capacity, String middle, String suffix, char separator, String contentDescription) {
        StringBuilder builder = new StringBuilder(capacity);
        return StringBuildHelper.joinParts(builder, middle, suffix, separator, contentDescription);
    }


    /**
     * Never returns normally: the given throwable becomes the cause of a new
     * SynchronizationException.
     */
    public Object apply(Object exception) {
        Throwable cause = (Throwable) exception;
        throw new SynchronizationException("Timed out while trying to acquire the lock.", cause);
    }

    @Override
    public void handle(Provider provider) {
    }
}
