/*
 * Holds one shared CompositeHelper, created when the nested Holder class is first used.
 */
package app.util;

public interface ServiceHolder {

    final class Holder {
        public static final CompositeHelper INSTANCE = new CompositeHelper();
    }
}
