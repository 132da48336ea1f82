package converter;

import converters.HeadTypeConverters;

/**
 * The head tables' converters under the name the adapters and combined-head queries import; the
 * converters are HeadTypeConverters.
 */
public final class HeadConverters extends HeadTypeConverters {
    public HeadConverters() {
    }
}
