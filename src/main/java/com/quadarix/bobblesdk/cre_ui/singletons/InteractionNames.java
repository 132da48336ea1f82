/*
 * Maps the ints 1, 2 and 3 to the interaction names scroll, tap and default, and joins three
 * strings. Any other int reaches throw null, which raises a NullPointerException.
 */
package com.quadarix.bobblesdk.cre_ui.singletons;

public final class InteractionNames {
    public static String interactionName(int api) {
        if (api == 1) {
            return "scroll";
        }
        if (api != 2) {
            if (api != 3) {
                throw null;
            }
            return "default";
        }
        return "tap";
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
