package com.quadarix.bobblesdk.torvirel.pojo;

import android.net.Uri;
import android.os.SystemClock;

import androidx.appcompat.widget.f1_2;

import bt.b_2;
import bt.f_2;

import com.quadarix.bobblesdk.torvirel.exceptions.TorviRelException;
import com.quadarix.bobblesdk.torvirel.model.api.HeadResponse;

import java.util.UUID;

import ss.a_2;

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
    public long startTime;

    public HeadSession() {
        sessionId = UUID.randomUUID().toString();
        // Elapsed realtime keeps session timing unaffected by wall-clock changes.
        startTime = SystemClock.elapsedRealtime();
    }

    /**
     * Returns a completable that uploads this session, or an already completed one
     * when the required details are missing.
     */
    public final a_2 createUploadCompletable() {
        // Upload is skipped without a contentId or name, or for "me" without a local photo path.
        if (!(("me".equals(name) && photoPath == null) || contentId == null || name == null)) {
            return new f_2(new f1_2(this, 4));
        }
        return b_2.a;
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
