/*
 * Declares an empty final class with no fields or methods.
 */
package com.twilio.audioswitch.selection;

public final class b_2 {}
