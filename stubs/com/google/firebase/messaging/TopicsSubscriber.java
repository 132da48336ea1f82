// Stand-in for com.google.firebase:firebase-messaging (not served): TopicsSubscriber (only the type is named).
package com.google.firebase.messaging;

public final class TopicsSubscriber {
    private TopicsSubscriber() {
    }
}
