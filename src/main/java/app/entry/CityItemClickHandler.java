package app.entry;

import android.content.Intent;

import com.pelbezo.core.model.FilterLocationDataItem;
import com.pelbezo.presentation.entrymodule.view.fragment.CityAct;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class CityItemClickHandler extends Lambda implements Function3 {
    public final CityAct activity;

    public CityItemClickHandler(CityAct activity) {
        super(3);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object v, Object item, Object index) {
        FilterLocationDataItem cityItem = (FilterLocationDataItem) item;
        cityItem.setFlag(!cityItem.getFlag());
        Intent resultIntent = new Intent();
        resultIntent.putExtra("com.yudiz.city_name", cityItem.getName());
        resultIntent.putExtra("com.yudiz.city_id", cityItem.getId());
        CityAct act = this.activity;
        act.setResult(102, resultIntent);
        act.hideKeyboardAndFinish();
        return Unit.INSTANCE;
    }
}
