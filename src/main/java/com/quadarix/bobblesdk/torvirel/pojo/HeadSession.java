package com.quadarix.bobblesdk.torvirel.pojo;

import android.net.Uri;
import android.os.SystemClock;

import io.reactivex.Completable;
import io.reactivex.internal.operators.completable.CompletableEmpty;
import io.reactivex.internal.operators.completable.CompletableFromAction;

import com.quadarix.bobblesdk.torvirel.exceptions.TorviRelException;
import com.quadarix.bobblesdk.torvirel.model.api.HeadResponse;

import java.util.UUID;

/**
 * Mutable state of one head creation attempt, and current holds the active session.
 */
public final class HeadSession {

    public static HeadSession current = new HeadSession();

    public TorviRelException error;
    public Uri photoUri;
    public String photoPath;
    public String name;
    public String contentId;
    public Uri frameUri;
    public String userName;
    public boolean uploaded;
    public HeadResponse headResponse;
    public boolean responseConsumed;
    public final String sessionId;
    public long createdAtMillis;
    public String headId;
    public Uri imageUri;
    public String userId;

    public HeadSession() {
        sessionId = UUID.randomUUID().toString();
        // Elapsed realtime keeps session timing unaffected by wall-clock changes.
        createdAtMillis = SystemClock.elapsedRealtime();
    }

    /**
     * Returns a completable that uploads this session, or an already completed one
     * when the required details are missing.
     */
    public final Completable createUploadCompletable() {
        // Skipped without a head response or a relation (userId), or for "me" without an age group (name).
        if (!(("me".equals(userId) && name == null) || headResponse == null || userId == null)) {
            return new CompletableFromAction(new SessionUploadAction(this));
        }
        return CompletableEmpty.INSTANCE;
    }

    public boolean isUploaded() {
        return uploaded;
    }

    public void setUploaded(boolean uploaded) {
        this.uploaded = uploaded;
    }

    public static final class SessionFactory {
        public static HeadSession startNewSession() {
            synchronized (current) {
                HeadSession session = current;
                HeadResponse response = session.headResponse;
                // A response the finished session never consumed is discarded
                if (response != null && !session.responseConsumed) {
                    response.discard();
                }
            }
            // Every call replaces current, even when the old session held no response.
            return current = new HeadSession();
        }
    }
}
