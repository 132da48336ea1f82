package com.quadarix.bobblesdk.torvirel.screens.view;

// Marker type for receivers of the error screen's button actions.
public interface ErrorActionHandler {}
