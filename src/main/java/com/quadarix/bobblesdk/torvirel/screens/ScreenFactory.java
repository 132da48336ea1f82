/*
 * Hands out the step screens of head creation, creating each on first request and caching it in a
 * field so later requests return the same instance. Every screen receives the context,
 * TorviRelView, listener and theme flag the factory was built with. Screens keep their views
 * between starts, and this cache is what lets a screen skip rebuilding them when it is shown
 * again.
 */
package com.quadarix.bobblesdk.torvirel.screens;

import com.quadarix.bobblesdk.torvirel.custom.TorviRelView;

public final class ScreenFactory {
    public final androidx.appcompat.app.AppCompatActivity context;
    public final TorviRelView torviRelView;
    public final boolean isDarkTheme;
    public final ScreenListener listener;
    public CameraScreen cameraScreen;
    public FinalScreen finalScreen;
    public OfflineScreen offlineScreen;
    public GenderScreen genderScreen;
    public HeadPreviewScreen headPreviewScreen;
    public RelationScreen relationScreen;
    /**
     * Cached instance for type 1, which is an AgeGroupScreen.
     */
    public AgeGroupScreen resultScreen;

    public ScreenFactory(androidx.appcompat.app.AppCompatActivity context, TorviRelView torviRelView, ScreenListener screenListener, boolean z) {
        this.context = context;
        this.torviRelView = torviRelView;
        this.listener = screenListener;
        this.isDarkTheme = z;
    }

    /**
     * The screen of a step, made on first use: 0 camera, 1 age group, 2 offline/error, 3 gender,
     * 4 processing preview, 5 relation, 6 final.
     */
    public HeadScreen getScreen(int type) {
        // Any number outside 1 to 6, not only 0, reaches the default and yields the camera screen;
        // for example, 7 or -1 both return it.
        switch (type) {
            case 1:
                if (resultScreen == null) {
                    resultScreen = new AgeGroupScreen(context, torviRelView, listener, isDarkTheme);
                }
                return resultScreen;
            case 2:
                if (offlineScreen == null) {
                    offlineScreen = new OfflineScreen(context, torviRelView, listener, isDarkTheme);
                }
                return offlineScreen;
            case 3:
                if (genderScreen == null) {
                    genderScreen = new GenderScreen(context, torviRelView, listener, isDarkTheme);
                }
                return genderScreen;
            case 4:
                if (headPreviewScreen == null) {
                    headPreviewScreen = new HeadPreviewScreen(context, torviRelView, listener, isDarkTheme);
                }
                return headPreviewScreen;
            case 5:
                if (relationScreen == null) {
                    relationScreen = new RelationScreen(context, torviRelView, listener, isDarkTheme);
                }
                return relationScreen;
            case 6:
                if (finalScreen == null) {
                    finalScreen = new FinalScreen(context, torviRelView, listener, isDarkTheme);
                }
                return finalScreen;
            default:
                if (cameraScreen == null) {
                    cameraScreen = new CameraScreen(context, torviRelView, listener, isDarkTheme);
                }
                return cameraScreen;
        }
    }
}
