/*
 * Static helper that registers a receiver on VerifyOtpAct through the Context overload that takes
 * an int flags argument, which is available from API 26.
 */
package app.profile.verify;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;

import com.pelbezo.presentation.profile.view.verify.VerifyOtpAct;

public final class ReceiverRegistrar {
    public static void registerReceiver(VerifyOtpAct verifyOtpAct, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        verifyOtpAct.registerReceiver(broadcastReceiver, intentFilter, 1);
    }
}
