// Stand-in for com.twilio:voice-android (not served): CancelledCallInvite.
package com.twilio.voice;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Keeps and parcels only the call SID; Twilio's class also carries the from and to identities and
 * custom parameters.
 */
public final class CancelledCallInvite implements Parcelable {
    private final String callSid;

    CancelledCallInvite(String callSid) {
        this.callSid = callSid;
    }

    public String getCallSid() {
        return callSid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(callSid);
    }

    public static final Creator<CancelledCallInvite> CREATOR = new Creator<CancelledCallInvite>() {
        @Override
        public CancelledCallInvite createFromParcel(Parcel in) {
            return new CancelledCallInvite(in.readString());
        }

        @Override
        public CancelledCallInvite[] newArray(int size) {
            return new CancelledCallInvite[size];
        }
    };

    @Override
    public String toString() {
        return "CancelledCallInvite(" + callSid + ")";
    }
}
