package com.quadarix.bobblesdk.cre_ui.singletons;

import com.quadarix.bobblesdk.core.interfaces.logger.JSONObjectModifier;
import com.quadarix.bobblesdk.cre_ui.model.SearchTrend;

import hx.c_2;

import java.util.List;

import nd.a0_2;

import org.json.JSONException;
import org.json.JSONObject;

import app.util3.o_2;

import tx.m_2;
import tx.u_2;

import zb.f_2;

public class SearchTrendJsonModifier implements JSONObjectModifier, a0_2, m_2 {

    /**
     * Converts value from sourceUnit into targetUnit through each unit's a field. Both arguments
     * go through o_2.f first.
     */
    public static final long convertUnit(long value, c_2 sourceUnit, c_2 targetUnit) {
        o_2.f(sourceUnit, "sourceUnit");
        o_2.f(targetUnit, "targetUnit");
        return targetUnit.a.convert(value, sourceUnit.a);
    }

    @Override
    public int a(Object obj) {
        return ((f_2) obj).size();
    }

    @Override
    public void b(u_2 url, List list) {
        o_2.f(url, "url");
    }

    @Override
    public void c(u_2 url) {
        o_2.f(url, "url");
    }

    @Override
    public void populate(Object obj, JSONObject jsonObject) throws JSONException {
        SearchTrend trend = (SearchTrend) obj;
        o_2.f(trend, "item");
        o_2.f(jsonObject, "jsonObject");
        jsonObject.put("text", trend.getKeyword());
        jsonObject.put("source", trend.getSource());
    }
}
