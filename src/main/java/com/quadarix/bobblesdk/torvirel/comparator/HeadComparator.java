package com.quadarix.bobblesdk.torvirel.comparator;

import com.quadarix.bobblesdk.core.enums.Gender;
import com.quadarix.bobblesdk.core.model.HeadSource;
import com.quadarix.bobblesdk.torvirel.model.db.CombinedHeadModel;
import com.quadarix.bobblesdk.torvirel.model.db.HeadData;

import kotlin.collections.CollectionsKt;

import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;

/**
 * Puts the two preferred heads first (the one of the preferred gender ahead), then non-mascot heads
 * before mascot heads. Within a group newer heads come first; among non-mascot heads those whose
 * first head data has a bobble type below 1000 come after the others.
 */
public final class HeadComparator implements Comparator {
    public final Gender preferredGender;
    public final long primaryHeadId;
    public final long secondaryHeadId;

    public HeadComparator(long primaryHeadId, long secondaryHeadId, Gender preferredGender) {
        this.primaryHeadId = primaryHeadId;
        this.secondaryHeadId = secondaryHeadId;
        this.preferredGender = preferredGender;
    }

    public final boolean isPreferredHead(CombinedHeadModel combinedHeadModel) {
        return combinedHeadModel.getHeadCharacter().getId() == this.secondaryHeadId || combinedHeadModel.getHeadCharacter().getId() == this.primaryHeadId;
    }

    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        CombinedHeadModel combinedHeadModel = (CombinedHeadModel) first;
        CombinedHeadModel combinedHeadModel2 = (CombinedHeadModel) second;
        int result = -1;
        Integer preferredOrder = null;
        if (isPreferredHead(combinedHeadModel) && isPreferredHead(combinedHeadModel2)) {
            // Both heads are preferred: the one whose gender equals the preferred gender's value
            // goes ahead; if both or neither match, they rank equally.
            boolean firstHasPreferredGender = Intrinsics.areEqual(combinedHeadModel.getHeadCharacter().getGender(), this.preferredGender.getValue());
            boolean secondHasPreferredGender = Intrinsics.areEqual(combinedHeadModel2.getHeadCharacter().getGender(), this.preferredGender.getValue());
            preferredOrder = firstHasPreferredGender == secondHasPreferredGender ? 0 : (firstHasPreferredGender ? -1 : 1);
        } else if (isPreferredHead(combinedHeadModel)) {
            preferredOrder = -1;
        } else if (isPreferredHead(combinedHeadModel2)) {
            preferredOrder = 1;
        }
        if (preferredOrder != null) {
            result = preferredOrder.intValue();
        } else {
            boolean firstIsMascot = combinedHeadModel.getHeadCharacter().getHeadSource() == HeadSource.MASCOT;
            boolean secondIsMascot = combinedHeadModel2.getHeadCharacter().getHeadSource() == HeadSource.MASCOT;
            // Both are mascots: the one with the larger creation timestamp goes first.
            if (firstIsMascot && firstIsMascot == secondIsMascot) {
                if (Long.compare(combinedHeadModel.getHeadCharacter().getCreationTimestamp(), combinedHeadModel2.getHeadCharacter().getCreationTimestamp()) == 0) {
                    return 0;
                }
                if (combinedHeadModel.getHeadCharacter().getCreationTimestamp() > combinedHeadModel2.getHeadCharacter().getCreationTimestamp()) {
                    return result;
                }
            } else if (!firstIsMascot && firstIsMascot == secondIsMascot) {
                HeadData firstData = CollectionsKt.getOrNull(combinedHeadModel.getHeadData(), 0);
                // A head with no first head data counts as not low type, so it ranks with the
                // heads ahead of low-type ones.
                boolean firstIsLowType = firstData != null && firstData.getBobbleType() < 1000;
                HeadData secondData = CollectionsKt.getOrNull(combinedHeadModel2.getHeadData(), 0);
                boolean secondIsLowType = secondData != null && secondData.getBobbleType() < 1000;
                // Same low-type status: the newer head goes first. Different status: the head that
                // is not low type goes first.
                if (firstIsLowType == secondIsLowType
                        && Long.compare(combinedHeadModel.getHeadCharacter().getCreationTimestamp(), combinedHeadModel2.getHeadCharacter().getCreationTimestamp()) == 0) {
                    return 0;
                }
                if (firstIsLowType == secondIsLowType
                        ? combinedHeadModel.getHeadCharacter().getCreationTimestamp()
                        > combinedHeadModel2.getHeadCharacter().getCreationTimestamp() : !firstIsLowType) {
                    return result;
                }
            } else if (!firstIsMascot) {
                return result;
            }
            // Reached when the first head is older in its group, or is the mascot in a mixed pair.
            result = 1;
        }
        return result;
    }
}
