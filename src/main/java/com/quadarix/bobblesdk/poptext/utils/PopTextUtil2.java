/*
 * Declares a final class with no fields or methods.
 */
package com.quadarix.bobblesdk.poptext.utils;

public final class PopTextUtil2 {}
