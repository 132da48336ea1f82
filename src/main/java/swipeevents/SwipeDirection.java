package swipeevents;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Direction of a card swipe in the card stack. Ordinals 0 to 3 are left, right, top and bottom.
 */
public enum SwipeDirection {
    Left,
    Right,
    Top,
    Bottom;

    public static final List<SwipeDirection> horizontal = Collections.unmodifiableList(Arrays.asList(Left, Right));
    public static final List<SwipeDirection> vertical = Collections.unmodifiableList(Arrays.asList(Top, Bottom));
    public static final List<SwipeDirection> allDirections = Collections.unmodifiableList(Arrays.asList(values()));
}
