/*
 * Callback type with one no-argument method, onAction, for code to run when an action fires.
 */
package app.dashboard;

public interface ActionCallback {
   void onAction();
}
