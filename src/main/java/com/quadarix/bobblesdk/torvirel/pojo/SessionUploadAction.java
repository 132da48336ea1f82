package com.quadarix.bobblesdk.torvirel.pojo;

import com.quadarix.bobblesdk.torvirel.api.ServerHeadCreator;
import com.quadarix.bobblesdk.torvirel.prefrences.HeadPreferences;

import io.reactivex.functions.Action;

/**
 * Uploads a session: sends its picked image to the head server and keeps the answer on the session.
 */
public final class SessionUploadAction implements Action {
    private final HeadSession session;

    public SessionUploadAction(HeadSession session) {
        this.session = session;
    }

    @Override
    public void run() {
        session.headResponse = ServerHeadCreator.INSTANCE.createHead(session.imageUri, HeadPreferences.getDefaultHeadType(),
                String.valueOf(session.headId), session, false, null, true).blockingGet();
    }
}
