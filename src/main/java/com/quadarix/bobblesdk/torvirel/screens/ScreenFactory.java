package com.quadarix.bobblesdk.torvirel.screens;

import com.quadarix.bobblesdk.torvirel.custom.TorviRelView;

/**
 * Holds the four constructor arguments every screen takes. Each screen field starts null until it
 * is assigned.
 */
public final class ScreenFactory {
    public final j.g_2 context;
    public final TorviRelView torviRelView;
    public final boolean isDarkTheme;
    public final ScreenListener listener;
    public CameraScreen cameraScreen;
    public FinalScreen finalScreen;
    public OfflineScreen offlineScreen;
    public GenderScreen genderScreen;
    public HeadPreviewScreen headPreviewScreen;
    public RelationScreen relationScreen;
    public ResultScreen resultScreen;

    public ScreenFactory(j.g_2 context, TorviRelView torviRelView, ScreenListener screenListener, boolean z) {
        this.context = context;
        this.torviRelView = torviRelView;
        this.listener = screenListener;
        this.isDarkTheme = z;
    }
}
