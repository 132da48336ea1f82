/*
 * Exception whose message falls back to a fixed no-connection text when no message is set.
 */
package app.network;

public final class NoInternetException extends Exception {

    public final String message = null;

    @Override
    public final String getMessage() {
        String str = this.message;
        return str == null ? "Internet not connected" : str;
    }
}
