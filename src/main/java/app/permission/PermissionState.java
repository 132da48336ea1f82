/*
 * Three permission outcomes as plain constants: GRANTED, DENIED and ALWAYS_DENIED.
 */
package app.permission;

public enum PermissionState {
    GRANTED,
    DENIED,
    ALWAYS_DENIED
}
