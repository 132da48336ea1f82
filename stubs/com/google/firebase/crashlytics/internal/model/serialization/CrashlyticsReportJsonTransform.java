// Stand-in for Crashlytics' report JSON transform (firebase-crashlytics is not used here); the code only names the type.
package com.google.firebase.crashlytics.internal.model.serialization;

public final class CrashlyticsReportJsonTransform {
}
