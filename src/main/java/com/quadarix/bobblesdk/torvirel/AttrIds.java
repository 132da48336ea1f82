/*
 * Holds four shared constant int arrays, of one, seven, seven and four ids. Being public arrays,
 * their elements can be changed by any caller, and every reader sees the change.
 */
package com.quadarix.bobblesdk.torvirel;

public final class AttrIds {
    public static final int[] singleAttrIds = {2130968743};
    public static final int[] sevenAttrIdsA = {2130968833, 2130968834, 2130968835, 2130968836, 2130968837, 2130968838, 2130968839};
    public static final int[] sevenAttrIdsB = {2130968674, 2130968675, 2130968717, 2130969333, 2130969825, 2130969835, 2130969836};
    public static final int[] fourAttrIds = {2130969316, 2130969317, 2130969318, 2130969319};
}
