/*
 * An interface that declares no members, so implementing it adds no methods.
 */
package com.quadarix.bobblesdk.animated_stickers.room.dao;

public interface AnimatedStickerDao {
}
