/*
 * Declares an empty final class with no fields or methods.
 */
package com.quadarix.bobblesdk.core.utils;

public final class UtilityPlaceholderOne {
}
