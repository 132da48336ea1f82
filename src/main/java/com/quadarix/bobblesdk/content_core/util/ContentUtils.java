/*
 * An empty final class that declares no fields or methods.
 */
package com.quadarix.bobblesdk.content_core.util;

public final class ContentUtils {
}
