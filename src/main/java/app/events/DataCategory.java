/*
 * Four data categories, each declared with a lowercase string label.
 */
package app.events;

public enum DataCategory {
    USER_DATA("user_data"),
    APP_DATA("app_data"),
    CUSTOM_DATA("custom_data"),
    CUSTOM_EVENTS("custom_events");


    DataCategory(String value) {

    }
}
