package com.quadarix.bobblesdk.torvirel.pojo;

import com.quadarix.bobblesdk.torvirel.database.HeadDB;
import com.quadarix.bobblesdk.torvirel.model.api.HeadResponse;
import com.quadarix.bobblesdk.torvirel.model.db.CombinedHeadModel;
import com.quadarix.bobblesdk.torvirel.model.db.HeadCharacter;
import com.quadarix.bobblesdk.torvirel.model.db.HeadData;
import com.quadarix.bobblesdk.torvirel.prefrences.HeadPreferences;
import com.quadarix.bobblesdk.torvirel.worker.ServerHeadResults;

import java.util.Collections;

import io.reactivex.functions.Action;

/**
 * Stores a finished session's head: a character with the session's gender (photoPath), age group
 * (name) and relation (userId) whose head is the server's answer, made the last selected head. The
 * response is then consumed, so a session stores its head once and a new session keeps its files.
 */
public final class SessionUploadAction implements Action {
    private final HeadSession session;

    public SessionUploadAction(HeadSession session) {
        this.session = session;
    }

    @Override
    public void run() {
        HeadResponse response = session.headResponse;
        HeadData headData;
        synchronized (session) {
            if (session.responseConsumed || response == null || (headData = ServerHeadResults.headVariantOf(response)) == null) {
                return;
            }
            session.responseConsumed = true;
        }
        HeadCharacter character = new HeadCharacter(response.getLocalRawImagePath() == null ? null : response.getLocalRawImagePath().getAbsolutePath());
        character.setGender(session.photoPath == null ? "" : session.photoPath);
        character.setAgeGroup(session.name);
        character.setRelation(session.userId);
        // A server head type (above 1000) needs no conversion by RtHeadToServerHeadWorker.
        character.setHasServerHead(headData.getBobbleType() > 1000);
        long id = HeadDB.getInstance().getHeadCharacterDao()
                .saveCombinedHead(new CombinedHeadModel(character, Collections.singletonList(headData)));
        HeadPreferences.saveLastSelectedHead(id);
    }
}
