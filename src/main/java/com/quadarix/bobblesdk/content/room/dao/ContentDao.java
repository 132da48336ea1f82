/*
 * Declares an empty DAO interface with no methods to implement.
 */
package com.quadarix.bobblesdk.content.room.dao;

public interface ContentDao {
}
