/*
 * Holds fixed int arrays of attribute identifiers, each a public static constant that code can
 * read without creating an instance. Most arrays are named after their first element. Every array
 * with more than one element lists its values in ascending order.
 */
package app.di;

/**
 * Only static fields are declared, so there is no instance state; the final class serves purely as
 * a namespace for these arrays.
 */
public final class StyleableIds {
    public static final int[] attrsStartingWith2130968721 = {2130968721, 2130968722, 2130968723, 2130968842};

    public static final int[] attrsStartingWith2130969085 = {2130969085, 2130969094, 2130969286, 2130969371, 2130969831, 2130969874, 2130970207};

    public static final int[] attrsStartingWith2130968676 = {2130968676, 2130968683};

    public static final int[] attrsStartingWith2130969167 = {2130969167, 2130969329, 2130969375, 2130970249, 2130970250};

    public static final int[] attrsStartingWith2130969228 = {2130969228, 2130969374, 2130969932, 2130970251};

    /**
     * The leading value, 16843364, is also the second element of the next array, so the same
     * identifier belongs to two lists.
     */
    public static final int[] attrsStartingWith16843364 = {16843364, 2130970123, 2130970126};

    public static final int[] attrsStartingWith16843296 = {16843296, 16843364, 2130969386, 2130969387, 2130969642, 2130970006, 2130970077, 2130970142};

    public static final int[] attrsStartingWith2130969634 = {2130969634, 2130969832};

    public static final int[] attrsStartingWith16843087 = {16843087, 2130969121};

    public static final int[] attrsStartingWith2130969360 = {2130969360, 2130969384, 2130969889};

    public static final int[] attrsStartingWith2130969152 = {2130969152, 2130969372, 2130969383, 2130969682, 2130969824, 2130970191};

    public static final int[] attrsStartingWith2130968746 = {2130968746};

    public static final int[] attrsStartingWith2130969834 = {2130969834, 2130969905};

    public static final int[] attrsStartingWith2130969806 = {2130969806};

    /**
     * The only array that takes its value from a platform constant, android.R.attr.text, instead
     * of a literal, and the one not named after its first element.
     */
    public static final int[] customMaterialButtonAttrs = {android.R.attr.text};

    public static final int[] attrsStartingWith2130969071 = {2130969071, 2130969073, 2130970149, 2130970150, 2130970152, 2130970153, 2130970154, 2130970165, 2130970166};

    public static final int[] attrsStartingWith2130970323 = {2130970323, 2130970324, 2130970325, 2130970326, 2130970327, 2130970328, 2130970329, 2130970330, 2130970331, 2130970332};

}
