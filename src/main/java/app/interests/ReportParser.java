package app.interests;

import android.os.Bundle;
import android.util.JsonReader;

import bj.t_2;

import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform;

public final class ReportParser implements jg.j_2, xg.i_2.a_2, CrashlyticsReportJsonTransform.a_2 {

    public static void skipReport(l1.j_2 report) {
        report.F();
        report.F();
        report.G();
        report.F();
        report.F();
    }

    @Override
    public void a(Exception exc) {}

    @Override
    public Object c(JsonReader jsonReader) {
        return CrashlyticsReportJsonTransform.e(jsonReader);
    }

    @Override
    public xg.i_2 d(Bundle bundle) {
        // Missing keys fall back to 0, 1.0F, 0 and 0, so an empty bundle still builds an instance.
        return new t_2(bundle.getInt(t_2.f, 0),
                bundle.getFloat(t_2.i, 1.0F), bundle.getInt(t_2.g, 0),
                bundle.getInt(t_2.h, 0));
    }
}
