/*
 * Appends two strings and a separator to the caller's builder and returns its whole text, checked
 * non-null under the message label.
 */
package com.quadarix.bobblesdk.content.model.api;

import kotlin.jvm.internal.Intrinsics;

public final class StringBuildHelper {
    /**
     * Content already in the builder stays in front: a builder holding "x" with "ab", "cd" and '/'
     * gives "xabcd/".
     */
    public static String joinParts(StringBuilder builder, String first, String second, char separator, String message) {
        builder.append(first);
        builder.append(second);
        builder.append(separator);
        String result = builder.toString();
        Intrinsics.checkNotNullExpressionValue(result, message);
        return result;
    }
}
