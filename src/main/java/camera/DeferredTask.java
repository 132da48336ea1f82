/*
 * Runs one of two deferred actions chosen by kind. Kind 0 marks a camera use case inactive and
 * refreshes the session config, and any other value notifies a tracker about a tracked item.
 */
package camera;

import app.camera.CameraUseCase;
import support.BuildVersion;
import tracked.TrackedItem;
import tracking.Tracker;

public final class DeferredTask implements Runnable {

    public final int kind;

    public final Object target;

    public final Object argument;

    public DeferredTask(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                CameraImpl releaser = (CameraImpl) target;
                CameraUseCase deactivatedUseCase = (CameraUseCase) argument;
                String lifecycleMessage = "Use case " + deactivatedUseCase + " INACTIVE";
                releaser.debugLog(lifecycleMessage, null);
                // The tracker key joins the use case name and its hash code, so use cases with
                // equal names are told apart by hash.
                String completerName = deactivatedUseCase.getName() + deactivatedUseCase.hashCode();
                releaser.useCaseTracker.markInactive(completerName);
                // The session config is refreshed only after the tracker is updated, so the
                // refresh sees the use case as inactive.
                releaser.updateSessionConfig();
                break;
            }
            default: {
                Tracker.Observer lifecycleObserver = (Tracker.Observer) target;
                TrackedItem lifecycleOwner = (TrackedItem) argument;
                // The empty block only acquires and releases the monitor.
                synchronized (lifecycleOwner) {
                }
                Tracker tracker = lifecycleObserver.tracker;
                int level = BuildVersion.level;
                tracker.onChanged(lifecycleOwner);
                break;
            }
        }
    }
}
