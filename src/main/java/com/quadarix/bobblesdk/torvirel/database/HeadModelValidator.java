package com.quadarix.bobblesdk.torvirel.database;

import com.quadarix.bobblesdk.torvirel.model.db.CombinedHeadModel;
import com.quadarix.bobblesdk.torvirel.model.db.HeadData;

import java.io.File;

/**
 * Checks a stored head before it is reused: it must have head data, and every head image must be
 * a file on the device.
 */
public final class HeadModelValidator {
    private HeadModelValidator() {
    }

    /** The model when it is usable, else null. */
    public static CombinedHeadModel validate(CombinedHeadModel model) {
        if (model == null || model.getHeadData().isEmpty()) {
            return null;
        }
        for (HeadData headData : model.getHeadData()) {
            if (!new File(headData.getHeadPath()).isFile()) {
                return null;
            }
        }
        return model;
    }
}
