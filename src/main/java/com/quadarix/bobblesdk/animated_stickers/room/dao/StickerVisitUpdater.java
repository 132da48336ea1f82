/*
 * A one-method contract for recording when a pack was last visited.
 */
package com.quadarix.bobblesdk.animated_stickers.room.dao;

public interface StickerVisitUpdater {
    void updateVisitTime(int packId, long time);
}
