/*
 * Implements three separate callbacks: an image listener that acquires the latest image and closes
 * it at once, an iteration-finished hook that does nothing with its listener, and a creator that
 * rebuilds a ConfigBundle from a Bundle.
 */
package app.camera;

import android.os.Bundle;
import android.util.Log;
import events.EventListener;
import impl.ImageReader;
import java.util.ArrayList;
import mediautil.BundleUtil;
import mediautil.FlagSet;
import mediautil.ListenerSet;
import player.Bundleable;
import source.ConfigBundle;
import source.ConfigRegistry;

public final class ImageProxyDiscarder implements ImageReader.OnImageAvailableListener, ListenerSet.IterationFinishedEvent, Bundleable.Creator {
    @Override
    public void onImageAvailable(ImageReader imageReader) {
        try {
            // Try-with-resources closes the acquired image when the block ends, so it is never
            // held. A null result is just logged, and close is skipped.
            try (AutoCloseable acquireLatestImage = imageReader.acquireLatestImage()) {
                Log.d("ImageCapture", "Discarding ImageProxy which was inadvertently acquired: " + acquireLatestImage);
            } catch (IllegalStateException e) {
                Log.e("ImageCapture", "Failed to acquire latest image.", e);
            }
        } catch (Throwable th) {
            // Any other throwable, including a checked one from close(), escapes unchanged through
            // rethrow.
            throw rethrow(th);
        }
    }

    @Override
    public void accept(Object obj, FlagSet flagSet) {
        EventListener listener = (EventListener) obj;
    }

    @Override
    public Bundleable create(Bundle bundle) {
        ArrayList parcelableArrayList = bundle.getParcelableArrayList(ConfigBundle.KEY_CONFIGS);
        // A bundle without the configs list yields an empty ConfigBundle instead of failing.
        if (parcelableArrayList == null) {
            return new ConfigBundle();
        }
        // Each parcelable is converted with ConfigRegistry.CREATOR, and the results are packed
        // into an array for the ConfigBundle constructor.
        return new ConfigBundle((ConfigRegistry[]) BundleUtil.transform(ConfigRegistry.CREATOR, parcelableArrayList).toArray(new ConfigRegistry[0]));
    }

    // Rethrows a checked throwable (e.g. from AutoCloseable.close()) without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
