/*
 * A final class with no declared fields or methods.
 */
package com.quadarix.bobblesdk.core;

public final class CoreConstants {
}
