/*
 * Reverse-geocodes a LatLng into one English-language Address as a coroutine body. invoke, like
 * create, builds a fresh instance bound to the same context and coordinates. invokeSuspend then
 * performs the lookup. The Geocoder call blocks, and the body has no suspension point, so the
 * whole lookup runs on whatever thread resumes the coroutine. The result is the Address, or null
 * when nothing usable came back or the lookup threw IOException.
 */
package app.util2;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;

import com.google.android.gms.maps.model.LatLng;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;
import logging.Logger2;

@DebugMetadata(c = "com.pelbezo.presentation.util.LocationUtilKt$getAddress$2", f = "LocationUtil.kt", l = {}, m = "invokeSuspend")
public final class AddressLookupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final LatLng latLng;

    // Arity 2 matches Function2: the coroutine scope and the completion continuation.
    public AddressLookupCoroutine(Context context, LatLng latLng, Continuation<? super AddressLookupCoroutine> continuation) {
        super(2, (Continuation<Object>) continuation);
        this.context = context;
        this.latLng = latLng;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new AddressLookupCoroutine(this.context, this.latLng, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a CoroutineScope or the cast throws; the scope is otherwise ignored, since
        // create does not use its first argument.
        return ((AddressLookupCoroutine) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any geocoding starts.
        kotlin.ResultKt.throwOnFailure($result);
        final Ref.ObjectRef<Address> address = new Ref.ObjectRef<>();
        try {
            Geocoder geocoder = new Geocoder(context, Locale.ENGLISH);
            double latitude = this.latLng.latitude;
            double longitude = this.latLng.longitude;
            // At most one result is requested, so the loop below sees zero or one address.
            List<Address> fromLocation = geocoder.getFromLocation(latitude, longitude, 1);

            if (fromLocation != null && !fromLocation.isEmpty()) {
                List<Address> addresses = fromLocation;
                // The last address that has a sub-admin area wins
                for (Address candidate : addresses) {
                    Logger2.logDebug("Geo coder Address :  " + candidate);
                    // An address without a sub-admin area is dropped, so if the single result has
                    // none the method returns null even though the geocoder found a place.
                    if (candidate.getSubAdminArea() != null) {
                        address.element = candidate;
                    }
                }
            }
            Address found = address.element;
            Logger2.logDebug("city addres[0] " + (found != null ? found.getSubAdminArea() : null));
        } catch (IOException e) {
            e.printStackTrace();
        }
        return address.element;
    }
}
