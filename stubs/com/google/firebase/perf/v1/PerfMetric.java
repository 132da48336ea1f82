// Stand-in for firebase-perf's PerfMetric message (not served): an empty metric.
package com.google.firebase.perf.v1;

public final class PerfMetric {
    public byte[] toByteArray() {
        return new byte[0];
    }
}
