/*
 * Consumer run once a new head character has been stored. It decides whether that character
 * becomes the default head for its gender in HeadPreferences, and, on overwrite, also the last
 * selected head.
 */
package com.quadarix.bobblesdk.torvirel.singletons;

import com.quadarix.bobblesdk.core.enums.Gender;
import com.quadarix.bobblesdk.core.model.HeadSource;
import com.quadarix.bobblesdk.torvirel.database.HeadDB;
import com.quadarix.bobblesdk.torvirel.model.db.HeadCharacter;
import com.quadarix.bobblesdk.torvirel.prefrences.HeadPreferences;

import io.reactivex.functions.Consumer;

public final class HeadCharacterSaver implements Consumer<HeadCharacter> {
    public final boolean isForOverwrite;

    public HeadCharacterSaver(boolean isForOverwrite) {
        this.isForOverwrite = isForOverwrite;
    }

    @Override
    public final void accept(HeadCharacter headCharacter) {
        Gender gender = Gender.Companion.from(headCharacter.getGender());
        long currentHeadId = HeadPreferences.getDefaultHeadId(gender);
        HeadCharacter currentHead = HeadDB.getInstance().getHeadCharacterDao().getCharacterById(currentHeadId);
        HeadSource currentHeadSource = currentHead != null ? currentHead.getHeadSource() : null;

        boolean isMascot = currentHeadSource == HeadSource.MASCOT;

        // The new head replaces the default when an overwrite is requested, when the stored
        // default id is -1, or when the current default's source is MASCOT. A stored id with no
        // matching row counts as a non-mascot default and is kept.
        if (isForOverwrite || (currentHeadId == -1L) || isMascot) {
            HeadPreferences.saveDefaultHeadId(gender, headCharacter.getId());
            if (isForOverwrite) {
                HeadPreferences.saveLastSelectedHead(headCharacter.getId());
            }

        }
    }
}
