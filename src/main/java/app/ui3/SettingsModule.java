package app.ui3;

/**
 * The settings module of the application component. It provides no bindings of its own; the
 * component holds it beside the other modules.
 */
public final class SettingsModule {
}
