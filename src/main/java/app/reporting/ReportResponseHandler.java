package app.reporting;

import app.crashlog.CrashLogger;
import cb.ReportClient;
import cb.ReportResponse;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

/**
 * Records each report id with CrashLogger once a response signals success.
 */
public final class ReportResponseHandler implements ReportClient.ResponseListener {
    public final ArrayList validReports;

    public ReportResponseHandler(ArrayList validReports) {
        this.validReports = validReports;
    }

    @Override
    public final void onResponse(ReportResponse reportResponse) {
        ArrayList<ReportEntry> reports = this.validReports;
        Intrinsics.checkNotNullParameter(reports, "$validReports");
        try {
            if (reportResponse.error == null) {
                JSONObject json = reportResponse.json;
                // Only an explicit true counts; a null body or false records nothing. A missing or
                // non-boolean key throws JSONException, caught below.
                if (Intrinsics.areEqual(json == null ? null : Boolean.valueOf(json.getBoolean("success")), Boolean.TRUE)) {
                    for (ReportEntry reportEntry : reports) {
                        CrashLogger.record(reportEntry.id);
                    }
                }
            }
        } catch (JSONException ignored) {
            // Malformed responses are ignored.
        }
    }
}
