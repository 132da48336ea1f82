package media;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;

/**
 * Signs the Google account out of the app or revokes the app's access to it.
 */
public class GoogleAuthController {

    /**
     * Receives the outcome of a Google sign-in action.
     */
    public interface Listener {
    }

    public final GoogleSignInClient client;

    public GoogleAuthController(GoogleSignInClient client) {
        this.client = client;
    }

    public void revokeAccess() {
        this.client.revokeAccess();
    }

    public void signOut() {
        this.client.signOut();
    }
}
