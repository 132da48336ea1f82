/*
 * Error with the fixed message "internet_issue" and no cause.
 */
package com.quadarix.bobblesdk.torvirel.exceptions;

public final class InternetIssueException extends TorviRelException {
    public InternetIssueException() {
        super(1, "internet_issue", null);
    }
}
