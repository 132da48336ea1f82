/*
 * Callable that fetches a character by share key and share id through
 * HeadHelper.fetchConnectionCharacter, passing null for the id and name that CharacterDownloadTask
 * uses, and returns the result of HeadHelper.buildBobbleHead on it. The three constructor values
 * are captured once and forwarded unchanged when call runs.
 */
package com.quadarix.bobblesdk.torvirel.utils;

import java.util.concurrent.Callable;

public final class ConnectionCharacterShareTask implements Callable {
    public final String connectionCharacterShareKey;
    public final String connectionCharacterShareId;
    public final String downloadSource;

    public ConnectionCharacterShareTask(String connectionCharacterShareKey, String connectionCharacterShareId, String downloadSource) {
        this.connectionCharacterShareKey = connectionCharacterShareKey;
        this.connectionCharacterShareId = connectionCharacterShareId;
        this.downloadSource = downloadSource;
    }

    @Override
    public final Object call() {
        String shareKey = this.connectionCharacterShareKey;
        String shareId = this.connectionCharacterShareId;
        String downloadSource = this.downloadSource;
        return HeadHelper.buildBobbleHead(HeadHelper.fetchConnectionCharacter(null, null, shareKey, shareId, downloadSource));
    }
}
