/*
 * Hilt entry point for the app-not-available screen, reached by casting the generated component.
 */
package app.entrymodule.wiring;

public abstract interface AppNotAvailableInjector
{
  public abstract void inject();
}
