// Stand-in for firebase-perf's Timer (not served); the code only names the type.
package com.google.firebase.perf.util;

public final class Timer {
}
