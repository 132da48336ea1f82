/*
 * Runs one deferred action chosen by type: code 0 rebuilds a CaptureController from its current
 * config and camera id, and any other code asks a HomeFeedFrag's swipe adapter to rebind its first
 * item.
 */
package app.camera;

import com.pelbezo.presentation.dashboard.view.fragment.home.HomeFeedFrag;

public final class DeferredAction implements Runnable {
    public final int type;
    public final Object param0;

    public DeferredAction(Object param0, int type) {
        this.type = type;
        this.param0 = param0;
    }

    @Override
    public final void run() {
        int type = this.type;
        Object param0 = this.param0;
        switch (type) {
            case 0:
                CaptureController controller = (CaptureController)param0;
                // Cleared before the camera check, so the pending reset is dropped even when no
                // camera is attached.
                controller.deferredReset = null;
                if (controller.getCamera() != null) {
                    String cameraId = controller.getCameraId();
                    controller.setUp(controller.currentConfig, cameraId);
                    controller.notifyReset();
                }

                return;

            default:
                HomeFeedFrag fragment = (HomeFeedFrag)param0;
                // read only; the value is unused
                int offset = HomeFeedFrag.DEFAULT_OFFSET;
                // The Boolean.FALSE payload asks for a partial rebind of item 0 rather than a full
                // one.
                fragment.getSwipeAdapter().notifyItemChanged(0, Boolean.FALSE);
                return;
        }
    }
}
