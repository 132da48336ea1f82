package app.keyset;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * A string map used to represent the annotations in {@link KeysetInfo}.
 */
public final class StringMap {

    /** A shared instance of an empty map containing no annotations. */
    public static final StringMap EMPTY =
            new StringMap(Collections.<String, String>unmodifiableMap(new HashMap<String, String>()));

    /** The map of annotations. */
    public final Map<String, String> map;

    /** Wraps the given annotations. */
    public StringMap(Map<String, String> map) {
        // The map is kept as given, not copied, so later changes by its owner show in equals,
        // hashCode and toString.
        this.map = map;
    }

    @Override
    public boolean equals(Object other) {
        // Equality is by map contents only; null and other types compare unequal.
        if (!(other instanceof StringMap)) {
            return false;
        }
        StringMap otherMap = (StringMap) other;
        return this.map.equals(otherMap.map);
    }

    @Override
    public int hashCode() {
        return this.map.hashCode();
    }

    @Override
    public String toString() {
        return this.map.toString();
    }

    /**
     * Always throws a NullPointerException; usable instances come only from the map constructor.
     */
    public StringMap() {
        throw null;
    }
}
