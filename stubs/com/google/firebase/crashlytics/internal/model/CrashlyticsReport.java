// Stand-in for Crashlytics' report model type (firebase-crashlytics is not used here); the code only names the type.
package com.google.firebase.crashlytics.internal.model;

public abstract class CrashlyticsReport {
}
