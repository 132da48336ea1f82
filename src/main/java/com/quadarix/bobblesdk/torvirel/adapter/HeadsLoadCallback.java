/*
 * Receives a list of heads as a result. It saves the current male, female and overall selections
 * to HeadPreferences, reports which heads were chosen, and closes the chooser UI when a listener
 * is set.
 */
package com.quadarix.bobblesdk.torvirel.adapter;

import com.quadarix.bobblesdk.core.enums.Gender;
import com.quadarix.bobblesdk.core.interfaces.head.ChooseHeadView;
import com.quadarix.bobblesdk.core.model.BobbleHead;
import com.quadarix.bobblesdk.torvirel.prefrences.HeadPreferences;

import java.util.ArrayList;
import java.util.List;

import functions.ResultConsumer;

public final class HeadsLoadCallback implements ResultConsumer {
    public final HeadsAdapter adapter;

    public HeadsLoadCallback(HeadsAdapter headsAdapter) {
        this.adapter = headsAdapter;
    }

    @Override
    public final void onHeadsLoaded(Object result) {
        // The result is treated as a list of BobbleHead; any other type fails at the cast or
        // inside the loop.
        List list = (List) result;
        HeadsAdapter headsAdapter = this.adapter;
        headsAdapter.getClass();
        HeadPreferences.saveDefaultHeadId(Gender.FEMALE, headsAdapter.selectedFemaleId);
        HeadPreferences.saveDefaultHeadId(Gender.MALE, headsAdapter.selectedMaleId);
        HeadPreferences.saveLastSelectedHead(headsAdapter.selectedCharacterId);
        ArrayList arrayList = new ArrayList();
        for (BobbleHead bobbleHead : (List<BobbleHead>) list) {
            // A head counts as chosen when its id matches the selection for either gender, so the
            // chosen list can be empty when neither id matches.
            if (bobbleHead.getCharacterId() == headsAdapter.selectedMaleId || bobbleHead.getCharacterId() == headsAdapter.selectedFemaleId) {
                arrayList.add(bobbleHead);
            }
        }
        headsAdapter.chooseHeadView.trackHeadSelection(list, arrayList);
        ChooseHeadView.ChooseHeadViewListener chooseHeadViewListener = headsAdapter.listener;
        if (chooseHeadViewListener != null) {
            chooseHeadViewListener.closeChooseHeadUi();
        }
    }
}
