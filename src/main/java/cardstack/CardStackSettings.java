package cardstack;

import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import java.util.List;

import swipeevents.SwipeDirection;

/**
 * Settings of the vendored card stack (com.pelbezo.swipe).
 */
public final class CardStackSettings {

    /** Values of {@link #directions}: which kinds of swipe the stack accepts. */
    public static final int SWIPE_AUTOMATIC_AND_MANUAL = 0;
    public static final int SWIPE_AUTOMATIC = 1;
    public static final int SWIPE_MANUAL = 2;
    public static final int SWIPE_NONE = 3;

    /** 1-based code of the side the stack grows to; 1 lays the cards on top of each other. */
    public int stackFrom = 1;
    public int visibleCount = 3;
    /** Offset between stacked cards in dp. */
    public int translationInterval = 8;
    /** Scale of each card relative to the one above it. */
    public float scaleRatio = 0.95f;
    public float scaleInterval = 0.95f;
    /** Progress beyond which a released card leaves the stack. */
    public float swipeThreshold = 0.3f;
    public float overlayAlpha = 1.0f;
    /** Rotation of the top card in degrees when dragged across the whole width. */
    public float maxDegree = 20.0f;
    public float rotationDegrees = 20.0f;
    public List<SwipeDirection> swipeDirections = SwipeDirection.horizontal;
    public boolean canScrollHorizontal = true;
    public boolean canScrollVertical = true;
    public int directions = SWIPE_AUTOMATIC_AND_MANUAL;
    public boolean canRewind = true;
    public int maxRewindSteps = 1;
    public boolean isDiscoverable = false;
    public SwipeAnimation swipeAnimation = new SwipeAnimation(SwipeDirection.Right, 200, new AccelerateInterpolator());
    public int rewindDuration = 200;
    public Interpolator rewindInterpolator = new DecelerateInterpolator();
    public Interpolator interpolator = new LinearInterpolator();

    public static boolean canSwipeAutomatically(int directions) {
        return directions == SWIPE_AUTOMATIC_AND_MANUAL || directions == SWIPE_AUTOMATIC;
    }

    public static boolean canSwipeManually(int directions) {
        return directions == SWIPE_AUTOMATIC_AND_MANUAL || directions == SWIPE_MANUAL;
    }
}
