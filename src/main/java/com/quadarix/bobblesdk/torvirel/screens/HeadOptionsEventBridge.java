/*
 * Adapts an OfflineScreen to the ErrorActionHandler type by holding it as target, and declares no
 * methods of its own.
 */
package com.quadarix.bobblesdk.torvirel.screens;

import com.quadarix.bobblesdk.torvirel.screens.view.ErrorActionHandler;

public final class HeadOptionsEventBridge implements ErrorActionHandler {
    public final OfflineScreen target;

    public HeadOptionsEventBridge(OfflineScreen offlineScreen) {
        this.target = offlineScreen;
    }
}
