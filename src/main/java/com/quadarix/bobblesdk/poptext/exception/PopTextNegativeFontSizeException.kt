/*
 * Exception subclass that only passes its message on to Exception's constructor.
 */
package com.quadarix.bobblesdk.poptext.exception

class PopTextNegativeFontSizeException(msg: String) : Exception(msg)
