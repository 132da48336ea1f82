/*
 * Builds a map delegate for a fragment once both a lifecycle owner and an activity are present.
 * Each call to a stores the owner and retries deliverMapIfReady. That method initializes
 * MapsSetup, asks the provider for a map delegate, wraps it with the fragment in an
 * AbstractDeclarationDescriptor for the owner, and then registers every queued callback.
 */
package map.lifecycle;

import android.app.Activity;
import android.os.RemoteException;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.c0_2;

import com.google.android.gms.common.util.VisibleForTesting;

import java.util.ArrayList;

import kk.s_2;
import kk.u_2;

@VisibleForTesting
public final class FragmentMapDelegate extends bk.a_2 {

    public final Fragment fragment;
    public c0_2 lifecycleOwner;
    public Activity activity;
    /**
     * Holds callbacks until a delegate exists; they are registered and dropped at the end of
     * deliverMapIfReady.
     */
    public final ArrayList pendingCallbacks = new ArrayList();

    @VisibleForTesting
    public FragmentMapDelegate(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(c0_2 value) {
        this.lifecycleOwner = value;
        deliverMapIfReady();
    }

    public final void deliverMapIfReady() {
        // Returns early while either input is missing or the inherited field a is already set.
        if (this.activity == null || this.lifecycleOwner == null || this.a != null) {
            return;
        }
        try {
            synchronized (MapsSetup.class) {
                MapsSetup.initialize(this.activity);
            }
            u_2 mapsProvider = s_2.a(this.activity);
            Activity activity = this.activity;
            kk.c_2 mapDelegate = mapsProvider.G(new bk.d_2<>(activity));
            // A null delegate returns before the queue is touched, so queued callbacks wait for a
            // later attempt.
            if (mapDelegate == null) {
                return;
            }

            this.lifecycleOwner.a(new AbstractDeclarationDescriptor(fragment, mapDelegate));

            for (MapCallback callback : (ArrayList<MapCallback>) this.pendingCallbacks) {
                ((AbstractDeclarationDescriptor) this.a).registerCallback(callback);
            }

            this.pendingCallbacks.clear();
        } catch (RemoteException ex) {
            throw new lk.g_2(ex);
        } catch (rj.l_2 ignored) {
            // left without a delegate
        }
    }
}
