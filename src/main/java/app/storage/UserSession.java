package app.storage;

/**
 * Accessors for a user's id, phone, email, name and session object.
 */
public interface UserSession {

    String getId();

    String getPhoneNumber();

    Object getSession();

    String getEmail();

    String getName();
}
