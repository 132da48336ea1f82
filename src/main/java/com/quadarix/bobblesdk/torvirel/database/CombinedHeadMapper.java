/*
 * Wraps HeadRepository.dropRemoteHeadData as an RxJava Function, so that observeCombinedHead can
 * map one emitted CombinedHeadModel through it.
 */
package com.quadarix.bobblesdk.torvirel.database;

import com.quadarix.bobblesdk.torvirel.model.db.CombinedHeadModel;

public final class CombinedHeadMapper implements io.reactivex.functions.Function {
    /**
     * Stored by the constructor, but apply never reads it.
     */
    public final HeadRepository repository;

    public CombinedHeadMapper(HeadRepository headRepository) {
        this.repository = headRepository;
    }

    @Override
    public final Object apply(Object obj) {
        return HeadRepository.dropRemoteHeadData((CombinedHeadModel) obj);
    }
}
