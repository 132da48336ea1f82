/*
 * Graph request callback that clears every ErrorReportData in the list it was built with, but only
 * when the server answers without error and with a JSON body whose success field is true.
 */
package app.reporting;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.internal.instrument.errorreport.ErrorReportData;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class ReportResponseHandler implements GraphRequest.Callback {
    public final ArrayList validReports;

    public ReportResponseHandler(ArrayList validReports) {
        this.validReports = validReports;
    }

    @Override
    public final void onCompleted(GraphResponse reportResponse) {
        ArrayList<ErrorReportData> reports = this.validReports;
        Intrinsics.checkNotNullParameter(reports, "$validReports");
        try {
            if (reportResponse.getError() == null) {
                JSONObject json = reportResponse.getJSONObject();
                // A null body maps to null, which fails the equality test, so the reports stay; a
                // missing success key throws JSONException, which is caught below.
                if (Intrinsics.areEqual(json == null ? null : Boolean.valueOf(json.getBoolean("success")), Boolean.TRUE)) {
                    for (ErrorReportData reportEntry : reports) {
                        reportEntry.clear();
                    }
                }
            }
        } catch (JSONException ignored) {
            // Malformed responses are ignored.
        }
    }
}
