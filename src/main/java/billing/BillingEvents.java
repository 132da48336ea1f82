package billing;

import com.android.billingclient.api.BillingResult;

/**
 * Log records of the billing client: a failed call with its reason code, the operation and the
 * store's result.
 */
public final class BillingEvents {
    public final int reason;
    public final int operation;
    public final BillingResult result;

    private BillingEvents(int reason, int operation, BillingResult result) {
        this.reason = reason;
        this.operation = operation;
        this.result = result;
    }

    public static BillingEvents failure(int reason, int operation, BillingResult result) {
        return new BillingEvents(reason, operation, result);
    }

    @Override
    public String toString() {
        return "failure reason=" + reason + " operation=" + operation + " code=" + result.getResponseCode()
                + " message=" + result.getDebugMessage();
    }
}
