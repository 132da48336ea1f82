/*
 * Implements several unrelated callbacks in one class. onSkuDetails stops early unless the billing
 * result is successful and the list has items, and apply orders a list using two stored head ids
 * and the last selected gender. invoke and extract each forward to a single call, and b gathers
 * saved report files from disk and sends up to 1000 of them under the "error_reports" key.
 */
package image.loader;

import aj.v_2;

import android.content.Context;
import android.os.Handler;

import bi.s_2;

import cb.a1_2;
import cb.c0_2;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.quadarix.bobblesdk.core.enums.Gender;

import du.e0_2;
import du.g0_2;
import du.t_2;
import du.z_2;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import l1.q_2;

import org.json.JSONArray;

import app.util3.o_2;

import errorcodes.e1_2;
import errorcodes.r_2;

public final class ErrorReportUploader implements Chain.Callback, r_2.a_2, LibraryVersionComponent.VersionExtractor, ws.e_2, v_2.a_2 {
    /**
     * All three arguments are ignored; the object keeps no state.
     */
    public ErrorReportUploader(yg.b_2.a_2 source, s_2 state, bi.v_2 options) {}

    public static void onSkuDetails(BillingResult billingResult, ArrayList arrayList) {
        Handler handler = mo.b_2.k;
        o_2.f(billingResult, "billingResult");
        // A nonzero response code, a null list or an empty list each end the call before any
        // iteration.
        if (billingResult.a != 0 || arrayList == null || arrayList.size() <= 0) {
            return;
        }
        Iterator it = z_2.y0(arrayList).iterator();
        while (true) {
            g0_2 indexedIterator = (g0_2) it;
            if (!indexedIterator.hasNext()) {
                return;
            }
            SkuDetails skuDetails = (SkuDetails) ((e0_2) indexedIterator.next()).b;
        }
    }

    @Override
    public Object apply(Object obj) {
        List list = (List) obj;
        o_2.f(list, "list");


        long primaryHeadId = com.quadarix.bobblesdk.torvirel.prefrences.a_2.a(Gender.MALE);
        long secondaryHeadId = com.quadarix.bobblesdk.torvirel.prefrences.a_2.a(Gender.FEMALE);
        Gender.Companion companion = Gender.Companion;
        String value = Gender.MALE.getValue();
        // When no gender has been saved under this key, the male value is used.
        String string = com.quadarix.bobblesdk.torvirel.prefrences.a_2.b.getString("last_selected_gender_head", value);
        o_2.c(string);

        return z_2.n0(list, new com.quadarix.bobblesdk.torvirel.comparator.a_2(primaryHeadId, secondaryHeadId, companion.from(string)));
    }

    @Override
    public void invoke(Object obj) {
        ((yg.b_2) obj).n0();
    }

    @Override
    public String extract(Object obj) {
        return FirebaseCommonRegistrar.c((Context) obj);
    }

    @Override
    public void b(boolean z) {
        int i = 0;
        if (z) {
            c0_2 instance = c0_2.a;
            if (a1_2.b() && !e1_2.y()) {
                File f = be.i_2.f();
                // When be.i_2.f() yields null an empty array is used, so the method still runs
                // through and sends an empty JSON array.
                java.io.File[] listFiles = f == null ? new java.io.File[i] : f.listFiles(new fe.c_2(i));
                o_2.e(listFiles, "reportDir.listFiles { dir, name ->\n      name.matches(Regex(String.format(\"^%s[0-9]+.json$\", InstrumentUtility.ERROR_REPORT_PREFIX)))\n    }");
                ArrayList arrayList = new ArrayList();
                for (java.io.File file : listFiles) {
                    fe.a_2 report = new fe.a_2(file);
                    // Files whose parsed report lacks either its b or its c field are left out of
                    // the upload.
                    if (!(report.b == null || report.c == null)) {
                        arrayList.add(report);
                    }
                }
                t_2.y(arrayList, new q_2(1));
                JSONArray jSONArray = new JSONArray();
                int size = arrayList.size();
                int i2 = 0;
                // Caps the payload after the t_2.y ordering: with 1500 valid reports, indices 0 to
                // 999 go into the array, while the full list of 1500 is still handed to fe.b_2.
                while (i2 < size && i2 < 1000) {
                    jSONArray.put(arrayList.get(i2));
                    i2++;
                }
                be.i_2.j("error_reports", jSONArray, new fe.b_2(arrayList));
                return;
            }
        }
    }
}
