// Stand-in for firebase-perf's CpuGaugeCollector (not served); the code only names the type.
package com.google.firebase.perf.session.gauges;

public final class CpuGaugeCollector {
    private CpuGaugeCollector() {
    }
}
