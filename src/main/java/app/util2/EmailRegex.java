package app.util2;

/**
 * The e-mail address pattern the sign-up screens check input against (compiled case-insensitive).
 */
public final class EmailRegex {
    public static final String EMAIL_PATTERN = "^[A-Z0-9._%+-]+@[A-Z0-9.-]+\\.[A-Z]{2,}$";

    private EmailRegex() {
    }
}
