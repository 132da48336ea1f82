/*
 * Runnable that makes the given character both the default head for its gender and the last
 * selected head in HeadPreferences, reading the gender from HeadDB.
 */
package com.quadarix.bobblesdk.torvirel.singletons;

import com.quadarix.bobblesdk.core.enums.Gender;
import com.quadarix.bobblesdk.torvirel.database.HeadDB;
import com.quadarix.bobblesdk.torvirel.database.HeadRepository;
import com.quadarix.bobblesdk.torvirel.model.db.CombinedHeadModel;
import com.quadarix.bobblesdk.torvirel.prefrences.HeadPreferences;

public final class RemoveCharacterPreference implements Runnable {
    public final long characterId;

    public RemoveCharacterPreference(long characterId) {
        this.characterId = characterId;
    }

    @Override
    public final void run() {
        CombinedHeadModel dropRemoteHeadData = HeadRepository
                .dropRemoteHeadData(HeadDB.getInstance().getHeadCharacterDao().getCombinedHeadModelById(characterId));
        // When the lookup and drop step yields null, neither preference is written.
        if (dropRemoteHeadData != null) {
            HeadPreferences.saveDefaultHeadId(Gender.Companion.from(dropRemoteHeadData.getHeadCharacter().getGender()), characterId);
            HeadPreferences.saveLastSelectedHead(characterId);
        }
    }
}
