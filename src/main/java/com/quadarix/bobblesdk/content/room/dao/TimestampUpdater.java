/*
 * Declares one callback that takes an int id and a long time.
 */
package com.quadarix.bobblesdk.content.room.dao;

public interface TimestampUpdater {
    void updateTimestamp(int tmpId, long time);
}
