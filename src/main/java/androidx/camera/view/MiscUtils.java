/*
 * Unrelated helpers and callback roles kept in one class. It builds strings, yields a fixed
 * dispatcher-factory iterator and names focus states. It also checks API responses, starts event
 * tracking on completion, and rebuilds a SelectionOverride from a Bundle. The methods share no
 * state.
 */
package androidx.camera.view;

import android.os.Bundle;

import appevents.EventTracker;

import bundles.FragmentProvider;

import com.quadarix.bobblesdk.core.utils.BLog;
import com.quadarix.bobblesdk.torvirel.api.MascotHeadUpdater;

import crashshield.CrashShieldHandler;

import dispatching.MainDispatcherFactory;

import failures.ApiError;

import features.FeatureManager;

import handlers.AndroidDispatcherFactory;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;

import mapping.Mapper;

import media.ConfigRegistry;

import primitives.IntArrays;

import responses.ApiResponse;

import app.util3.Intrinsics;

import selection.SelectionOverride;

public final class MiscUtils implements FeatureManager.Callback, FragmentProvider.Factory, Mapper {
	/**
	 * The int argument is ignored, and the class keeps no fields.
	 */
	public MiscUtils(int i) {
	}

	/**
	 * For example, ("a", 1, "b", 2, "c") yields "a1b2c".
	 */
	public static String buildFormatted(String str, int i, String str2, int i2, String str3) {
		return new StringBuilder(str).append(i).append(str2).append(i2).append(str3).toString();
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
		// The unchecked cast lets checked throwables escape without a throws clause. The
		// RuntimeException return type lets callers write throw rethrow(th).
		throw (T) th;
	}

	/**
	 * Yields exactly one AndroidDispatcherFactory. A failure while building it is reported as a
	 * ServiceConfigurationError.
	 */
	public static Iterator loadServices() {
		try {
			return Arrays.asList(new MainDispatcherFactory[]{new AndroidDispatcherFactory()}).iterator();
		} catch (Throwable e) {
			throw new ServiceConfigurationError(e.getMessage(), e);
		}
	}

	/**
	 * Values 1 to 7 map to focus-state names. Any other value returns the four-character string
	 * "null", not a null reference.
	 */
	public static String focusStateName(int i) {
		if (i == 1) {
			return "UNKNOWN";
		}
		if (i == 2) {
			return "INACTIVE";
		}
		if (i == 3) {
			return "SCANNING";
		}
		if (i == 4) {
			return "PASSIVE_FOCUSED";
		}
		if (i == 5) {
			return "PASSIVE_NOT_FOCUSED";
		}
		if (i == 6) {
			return "LOCKED_FOCUSED";
		}
		if (i != 7) {
			return "null";
		}
		return "LOCKED_NOT_FOCUSED";
	}

	@Override
	public Object apply(Object obj) {
		try {
			ApiResponse response = (ApiResponse) obj;
			MascotHeadUpdater headUpdater = MascotHeadUpdater.instance;
			Intrinsics.checkNotNullParameter(response, "response");
			// A failed response has its error logged, then thrown. A successful response is
			// returned unchanged.
			if (!response.isSuccessful()) {
				ApiError ack = response.error;
				BLog.printStackTrace(ack);
				Intrinsics.checkNotNullExpressionValue(ack, "response.error");
				throw ack;
			}
			return response;
		} catch (Throwable th) {
			// Rethrows the original throwable unwrapped, including checked ones.
			throw rethrow(th);
		}
	}


	@Override
	public void onCompleted(boolean z) {
		// Tracking starts only on a true result and when the crash shield has not flagged
		// EventTracker. Failures go to the shield instead of propagating.
		if (z) {
			EventTracker tracker = EventTracker.INSTANCE;
			if (!CrashShieldHandler.isObjectCrashing(EventTracker.class)) {
				try {
					EventTracker.enabled.set(true);
					EventTracker.start();
				} catch (Throwable th) {
					CrashShieldHandler.handleThrowable(EventTracker.class, th);
				}
			}
		}
	}



	@Override
	public FragmentProvider fromBundle(Bundle bundle) {
		List bundleArgs;
		Bundle elements = bundle.getBundle(SelectionOverride.KEY_GROUP);
		// getClass() forces a NullPointerException when the group bundle is missing. The same
		// applies to the track array below.
		elements.getClass();
		ConfigRegistry elements2 = (ConfigRegistry) ConfigRegistry.CREATOR.fromBundle(elements);
		int[] elements3 = bundle.getIntArray(SelectionOverride.KEY_TRACKS);
		elements3.getClass();
		// An empty track array becomes an immutable empty list. Otherwise the list is backed by
		// the whole array.
		if (elements3.length == 0) {
			bundleArgs = Collections.emptyList();
		} else {
			bundleArgs = new IntArrays.IntArrayList(0, elements3.length, elements3);
		}
		return new SelectionOverride(elements2, bundleArgs);
	}


}
