package billing;

import android.util.Log;

/**
 * Writes the billing client's events to the log.
 */
public final class BillingLoggerImpl {
    public void log(BillingEvents event) {
        Log.w("BillingClient", String.valueOf(event));
    }
}
