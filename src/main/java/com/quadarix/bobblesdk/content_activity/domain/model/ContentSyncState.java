/*
 * Models content sync states as subclasses: Idle, Active and Finished carry no data and each
 * exposes a shared instance, while ConstraintsNotMet carries a message. toString gives the simple
 * class name, e.g. "Active".
 */
package com.quadarix.bobblesdk.content_activity.domain.model;

public abstract class ContentSyncState {
    @Override
    public String toString() {
        return getClass().getSimpleName();
    }

    public static final class Idle extends ContentSyncState {
        public static final Idle instance = new Idle();
    }

    public static final class Active extends ContentSyncState {
        public static final Active instance = new Active();
    }

    public static final class Finished extends ContentSyncState {
        public static final Finished instance = new Finished();
    }

    public static final class ConstraintsNotMet extends ContentSyncState {
        public final String message;

        public ConstraintsNotMet(String str) {
            this.message = str;
        }

        @Override
        public final String toString() {
            // A null message prints as "ConstraintsNotMet-null".
            return "ConstraintsNotMet-" + this.message;
        }
    }
}
