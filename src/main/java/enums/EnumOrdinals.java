package enums;

/**
 * The card stack keeps its enum-like values as 1-based switch codes (0 stands for none); this gives
 * the 0-based ordinal of such a code.
 */
public final class EnumOrdinals {

    private EnumOrdinals() {
    }

    public static int ordinal(int code) {
        return code - 1;
    }
}
