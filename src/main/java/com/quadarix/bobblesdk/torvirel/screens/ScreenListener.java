package com.quadarix.bobblesdk.torvirel.screens;

/**
 * Empty type. Every screen here casts its listener to TorviRelActivity before use.
 */
public interface ScreenListener {

}
