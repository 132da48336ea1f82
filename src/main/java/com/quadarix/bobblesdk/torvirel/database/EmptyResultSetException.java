package com.quadarix.bobblesdk.torvirel.database;

/**
 * Thrown when a query that must return a row returns none (Room's rx EmptyResultSetException;
 * room-rxjava2 is not on the class path).
 */
public class EmptyResultSetException extends RuntimeException {
    public EmptyResultSetException(String message) {
        super(message);
    }
}
