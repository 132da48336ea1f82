/*
 * Head error whose message is kept as given, with no cause.
 */
package com.quadarix.bobblesdk.torvirel.exceptions;

public final class CustomHeadException extends TorviRelException {
    public CustomHeadException(String msg) {
        super(1, msg, null);
    }
}
