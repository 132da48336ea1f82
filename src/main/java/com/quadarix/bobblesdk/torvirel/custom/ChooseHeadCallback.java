/*
 * Acts as an RxJava Observer that receives a list of BobbleHead objects and fills the head picker
 * of a ChooseHeadViewImpl. Every subscription's Disposable is added to the view's disposable
 * collection. Each onNext builds a fresh HeadsAdapter over the emitted list, with the male and
 * female default head ids, and installs it on the view and its RecyclerView. Only the first
 * emission also logs a "head_panel_viewed" event. onError installs the same kind of adapter over
 * an empty list.
 */
package com.quadarix.bobblesdk.torvirel.custom;

import android.content.Context;

import com.quadarix.bobblesdk.core.enums.Gender;
import com.quadarix.bobblesdk.core.interfaces.logger.EventBuilder;
import com.quadarix.bobblesdk.core.model.BobbleHead;
import com.quadarix.bobblesdk.torvirel.adapter.HeadsAdapter;
import com.quadarix.bobblesdk.torvirel.prefrences.HeadPreferences;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import io.reactivex.Observer;

public final class ChooseHeadCallback implements Observer {

    public final ChooseHeadViewImpl viewImpl;
    public final Context context;

    // Whether the panel-viewed event still has to be logged.
    public boolean firstLoad = true;

    public ChooseHeadCallback(ChooseHeadViewImpl viewImpl, Context context) {
        this.viewImpl = viewImpl;
        this.context = context;
    }

    @Override
    public final void onSubscribe(io.reactivex.disposables.Disposable disposable) {
        // Registering here means that disposing the view's collection also ends this subscription.
        ChooseHeadViewImpl.getDisposables(this.viewImpl).add(disposable);
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(Throwable e) {
        // An empty list still gets a fully wired adapter, so the picker shows no heads rather than
        // keeping a stale adapter.
        ArrayList arrayList = new ArrayList();
        Context context2 = this.context;
        ChooseHeadViewImpl headViewImpl = this.viewImpl;
        HeadsAdapter headsAdapter = new HeadsAdapter(arrayList, context2, ChooseHeadViewImpl.getThemeParams(headViewImpl), HeadPreferences.getDefaultHeadId(Gender.MALE), HeadPreferences.getDefaultHeadId(Gender.FEMALE), this.viewImpl);
        ChooseHeadViewImpl.setAdapter(headViewImpl, headsAdapter);
        // The listener is assigned after setAdapter, because getAdapter returns the adapter that
        // was just stored on the view.
        ChooseHeadViewImpl.getAdapter(this.viewImpl).listener = ChooseHeadViewImpl.getListener(this.viewImpl);
        ChooseHeadViewImpl.getRecyclerView(this.viewImpl).setAdapter(ChooseHeadViewImpl.getAdapter(this.viewImpl));
    }

    @Override
    public final void onNext(Object obj) {
        List list = (List) obj;
        boolean shouldLog = this.firstLoad;
        ChooseHeadViewImpl headViewImpl = this.viewImpl;
        // Only the first emission logs; the flag is cleared at the end of the block, so later
        // emissions only rebuild the adapter.
        if (shouldLog) {
            ArrayList arrayList = new ArrayList(list.size());
            ArrayList arrayList2 = new ArrayList(list.size());
            long defaultHeadId = HeadPreferences.getDefaultHeadId(Gender.MALE);
            long defaultHeadId2 = HeadPreferences.getDefaultHeadId(Gender.FEMALE);
            Iterator it = list.iterator();
            while (it.hasNext()) {
                BobbleHead bHead = (BobbleHead) it.next();
                arrayList.add(bHead.getHeadId());
                // A head counts as selected when its character id equals either default id. With a
                // male default of 7, heads with character ids 7, 9 and 7 put the first and third
                // head ids into the selected list, while all three go into the full list.
                if (bHead.getCharacterId() == defaultHeadId || bHead.getCharacterId() == defaultHeadId2) {
                    arrayList2.add(bHead.getHeadId());
                }
            }
            String screenName = ChooseHeadViewImpl.getScreenName(this.viewImpl);
            Integer mode = ChooseHeadViewImpl.getMode(this.viewImpl);
            Boolean eventFlag = ChooseHeadViewImpl.getEventFlag(this.viewImpl);
            // The pack label comes from the view's mode, with 0 passed as the third argument, and
            // the head_section label is sent as null.
            new EventBuilder().withEventName("head_panel_viewed").withEventAction("feature").withScreenName(screenName).withPackageName(eventFlag).withSessionId(eventFlag).addLabelParam("pack", mode, 0).addLabelListParam("head_id", arrayList).addLabelListParam("selected_head_id", arrayList2).addLabelParam("head_section", (String) null).log();
            this.firstLoad = false;
        }
        // A new adapter is built on every emission, so each list fully replaces the previous
        // contents of the picker.
        HeadsAdapter headsAdapter = new HeadsAdapter(list, this.context, ChooseHeadViewImpl.getThemeParams(headViewImpl), HeadPreferences.getDefaultHeadId(Gender.MALE), HeadPreferences.getDefaultHeadId(Gender.FEMALE), this.viewImpl);
        ChooseHeadViewImpl.setAdapter(headViewImpl, headsAdapter);
        ChooseHeadViewImpl.getAdapter(this.viewImpl).listener = ChooseHeadViewImpl.getListener(this.viewImpl);
        ChooseHeadViewImpl.getRecyclerView(this.viewImpl).setAdapter(ChooseHeadViewImpl.getAdapter(this.viewImpl));
    }
}
