/*
 * Callable that fetches a character by numeric id and name through
 * HeadHelper.fetchConnectionCharacter, passing null for the share key and share id, and returns
 * whatever HeadHelper.buildBobbleHead makes from that result. downloadSource is forwarded
 * unchanged as the last argument; ConnectionCharacterShareTask fills the opposite pair of
 * arguments.
 */
package com.quadarix.bobblesdk.torvirel.utils;

import java.util.concurrent.Callable;

public final class CharacterDownloadTask implements Callable {
    public final long characterId;
    public final String characterName;
    public final String downloadSource;

    public CharacterDownloadTask(long characterId, String characterName, String downloadSource) {
        this.characterId = characterId;
        this.characterName = characterName;
        this.downloadSource = downloadSource;
    }

    @Override
    public final Object call() {
        String characterName = this.characterName;
        String downloadSource = this.downloadSource;
        return HeadHelper.buildBobbleHead(HeadHelper.fetchConnectionCharacter(Long.valueOf(this.characterId), characterName, null, null, downloadSource));
    }
}
