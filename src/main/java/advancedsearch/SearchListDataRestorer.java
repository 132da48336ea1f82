/*
 * Stateless two-argument Kotlin function, shared through INSTANCE. It takes a key and a Bundle,
 * reads the "SEARCH_LIST_DATA" string array when it is present, walks its entries and returns
 * Unit.
 */
package advancedsearch;

import android.os.BaseBundle;
import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class SearchListDataRestorer extends Lambda implements Function2 {
    public static final SearchListDataRestorer INSTANCE = new SearchListDataRestorer();

    public SearchListDataRestorer() {
        // Arity passed to Lambda: two parameters.
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {

        String str = (String) obj;

        BaseBundle baseBundle = (Bundle) obj2;  // BaseBundle is super class of bundle, so this is ok


        // A missing key skips the read. A value of another type makes getStringArray return null,
        // which the next check also skips.
        if (baseBundle.get("SEARCH_LIST_DATA") != null) {
            String[] stringArray = baseBundle.getStringArray("SEARCH_LIST_DATA");
            if (stringArray != null) {
                for (String str2 : stringArray) {
                }
            }
        }
        return Unit.INSTANCE;
    }
}
