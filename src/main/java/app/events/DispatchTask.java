/*
 * Runs one of three deferred jobs chosen by kind, with first and second cast to the types that
 * branch expects. Kind 0 checks an event id against TrackEvent's included and excluded id lists,
 * then prepends a batch to TrackEvent's shared pending list, capped by batchCount. Kind 1 passes
 * an Intent to j_2.a. Any other kind copies city name and id extras from an Intent into a
 * SearchFragment's field, search box and preferences.
 */
package app.events;

import android.content.Intent;

import com.google.firebase.messaging.j_2;
import com.pelbezo.presentation.dashboard.view.fragment.search.SearchFragment;

import du.ListUtils;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.storage.SecurePrefs;

import app.databinding.FilterScreenBinding;

public final class DispatchTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        Object second = this.second;
        Object first = this.first;
        int kind = this.kind;
        switch (kind) {
            case 0:
                Integer uniqueEventId = (Integer) first;
                List processedEvents = (List) second;
                Intrinsics.checkNotNullParameter(processedEvents, "$processedEvents");
                // Returns without queuing when the id is excluded or is absent from the included
                // list.
                if (ListUtils.contains(TrackEvent.excludedIds, uniqueEventId) || !ListUtils.contains(TrackEvent.includedIds, uniqueEventId)) {
                    return;
                }
                // At five counted batches, the list and counter reset and this batch is dropped,
                // so the sixth call after a reset empties the list.
                if (TrackEvent.batchCount >= 5) {
                    TrackEvent.pendingEvents().clear();
                    TrackEvent.batchCount = 0;
                    return;
                }
                TrackEvent.pendingEvents().addAll(0, processedEvents);
                TrackEvent.batchCount = TrackEvent.batchCount + 1;
                return;

            case 1:
                j_2 owner = (j_2) first;
                Intent intent = (Intent) second;
                // getClass throws if owner is null, before the static call runs.
                owner.getClass();
                j_2.a(intent);
                return;
            default:
                SearchFragment fragment = (SearchFragment) first;
                Intent result = (Intent) second;
                int defaultPage = SearchFragment.defaultPage;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.cityName = result.getStringExtra("com.yudiz.city_name");
                result.getStringExtra("com.yudiz.city_id");
                fragment.readLocationId();
                ((FilterScreenBinding) fragment.getBinding()).searchField.setText(result.getStringExtra("com.yudiz.city_name"));
                SecurePrefs prefs = fragment.getAppComponent();
                if (prefs != null) {
                    prefs.setAddress(result.getStringExtra("com.yudiz.city_id"));
                }
                ((FilterScreenBinding) fragment.getBinding()).thirdCheckBox.setChecked(false);
                return;
        }
    }
}
