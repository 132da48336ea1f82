/*
 * Writes a SearchTrend's keyword and source into a given JSONObject under the keys text and
 * source. The incoming object is cast before the null checks. So a value of another type fails
 * with a ClassCastException, and a null one with the Kotlin null-parameter exception.
 */
package com.quadarix.bobblesdk.cre_ui.singletons;

import com.quadarix.bobblesdk.core.interfaces.logger.JSONObjectModifier;
import com.quadarix.bobblesdk.cre_ui.model.SearchTrend;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public class SearchTrendJsonModifier implements JSONObjectModifier {

    @Override
    public void populate(Object obj, JSONObject jsonObject) throws JSONException {
        SearchTrend trend = (SearchTrend) obj;
        Intrinsics.checkNotNullParameter(trend, "item");
        Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");
        jsonObject.put("text", trend.getKeyword());
        jsonObject.put("source", trend.getSource());
    }
}
