package auth;

/**
 * Handed to the Google revoke-access callback of the sign-up screen, which keeps no reference to
 * it.
 */
public final class AuthHelper {
}
