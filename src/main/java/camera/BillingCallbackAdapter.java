/*
 * Routes three unrelated callbacks through one adapter: a billing purchases update, a camera
 * release request and a listener notification. Each entry point casts the shared owner to the type
 * it expects. Calling an entry point with an owner of another type fails with ClassCastException.
 */
package camera;

import android.os.Handler;
import android.util.Log;

import billing.PurchasesViewModel;
import collections.EmptyItems;
import com.android.billingclient.api.BillingResult;
import futures.FutureResolver;
import java.util.List;
import support.Callbacks;
import ui.ListenerSet;
import ui.ValuePublisher;

/**
 * Shared callback whose owner is a billing view model, a camera, or a value publisher,
 * depending on which entry point is used.
 */
public final class BillingCallbackAdapter implements FutureResolver.ResolverFunction, Callbacks.ActionCallback {

    public final Object owner;

    public BillingCallbackAdapter(Object owner) {
        this.owner = owner;
    }

    public void onPurchasesUpdated(BillingResult billingResult, List purchases) {
        PurchasesViewModel viewModel = (PurchasesViewModel) owner;
        Handler handler = PurchasesViewModel.mainHandler;
        int n = billingResult.a;
        // Purchases are published only when field a is 0. An empty list is replaced by the shared
        // EmptyItems.LIST, and any other value logs field b without changing the published value.
        if (n == 0) {
            if (!purchases.isEmpty()) {
                viewModel.purchases.setValue(purchases);
            } else {
                viewModel.purchases.setValue(EmptyItems.LIST);
            }
        } else {
            Log.e("BillingClient", billingResult.b);
        }
    }

    @Override
    public Object attachCompleter(FutureResolver.CompleterHandle completer) {
        CameraImpl releaser = (CameraImpl) owner;
        int offset = 0;
        CameraTask action =
                new CameraTask(offset, releaser, completer);
        releaser.executor.execute(action);
        // The label's id is taken from the counter after the task is queued, so successive release
        // requests get increasing ids.
        int id = releaser.releaseRequestIds.getAndIncrement();
        return "Release[request=" + id + "]";
    }

    @Override
    public void invoke(Object value) {
        ValuePublisher.Notifier generator = (ValuePublisher.Notifier) owner;
        ListenerSet.Listener function = (ListenerSet.Listener) value;
        function.onValueChanged(generator.outer.currentValue);
    }
}
