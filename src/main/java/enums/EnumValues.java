package enums;

/**
 * values() of an enum that is kept as ordinal-plus-one ints: the ints 1..count.
 */
public final class EnumValues {
    public static int[] values(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }
}
