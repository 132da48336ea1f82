/*
 * Loads two option tables from the Context when constructed: headPrimary with the loader's first
 * flag true and headSecondary with it false, with the second flag false for both.
 */
package com.quadarix.bobblesdk.torvirel.utils;

import android.content.Context;

import com.quadarix.bobblesdk.torvirel.pojo.OptionTable;

public final class HeadModelHolder {
    public final OptionTable headPrimary;
    public final OptionTable headSecondary;

    public HeadModelHolder(Context context) {
        this.headPrimary = OptionTable.OptionTableLoader.loadRelationshipOptions(context, true, false);
        this.headSecondary = OptionTable.OptionTableLoader.loadRelationshipOptions(context, false, false);
    }
}
