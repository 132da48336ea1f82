package com.quadarix.bobblesdk.torvirel.adapter;

import com.quadarix.bobblesdk.core.model.BobbleHead;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Background step of the chooser's done button: takes the heads the adapter was built with, which
 * HeadsLoadCallback then saves the selection from.
 */
public final class HeadListTask implements Callable<List<BobbleHead>> {
    public final HeadsAdapter adapter;

    public HeadListTask(HeadsAdapter headsAdapter) {
        this.adapter = headsAdapter;
    }

    @Override
    public final List<BobbleHead> call() {
        return new ArrayList<BobbleHead>(this.adapter.allHeads);
    }
}
