/*
 * Builds the operations callers use on top of the DAO's raw queries. Saving inserts a character
 * with its head data, linking the rows by the generated id. Reading returns heads with every entry
 * whose path starts with "http" filtered out. Reads come back as a plain list, as an RxJava
 * Flowable that refilters each emission, or as a Single. Saving any non-mascot head sets a
 * preference flag recording that a head was created.
 */
package com.quadarix.bobblesdk.torvirel.database;

import com.quadarix.bobblesdk.core.model.HeadCategory;
import com.quadarix.bobblesdk.core.model.HeadSource;
import com.quadarix.bobblesdk.torvirel.model.db.CombinedHeadModel;
import com.quadarix.bobblesdk.torvirel.model.db.HeadCharacter;
import com.quadarix.bobblesdk.torvirel.model.db.HeadData;
import com.quadarix.bobblesdk.torvirel.prefrences.HeadPreferences;

import java.util.ArrayList;
import java.util.List;

public abstract class HeadRepository {

    public abstract void insertHeadData(HeadData headData);

    public abstract long insertHeadCharacter(HeadCharacter headCharacter);

    public abstract io.reactivex.Single queryCombinedHead(long id);

    public abstract ArrayList queryHeadsByGender(String gender);

    public abstract io.reactivex.Flowable queryHeadsByCategory(boolean self, boolean fnf, boolean mascot);

    /**
     * Inserts the character first, because its generated id is the headCharacterId that the
     * head_data row's foreign key needs. The id is also written back into headCharacter so the
     * caller's object matches the stored row.
     */
    public long saveHead(HeadCharacter headCharacter, HeadData headData) {
        long id = insertHeadCharacter(headCharacter);
        headData.setHeadCharacterId(id);
        insertHeadData(headData);
        headCharacter.setId(id);
        // Mascot heads do not count toward the created-head flag, and this code only ever sets the
        // flag to true.
        if (headCharacter.getHeadSource() != HeadSource.MASCOT) {
            HeadPreferences.editor.putBoolean("is_any_head_created", true).apply();
        }
        return id;
    }

    /**
     * Works like saveHead, but for every HeadData in the model; if the list is empty, only the
     * character is stored.
     */
    public long saveCombinedHead(CombinedHeadModel combinedHeadModel) {
        long id = insertHeadCharacter(combinedHeadModel.getHeadCharacter());
        for (HeadData headData : combinedHeadModel.getHeadData()) {
            headData.setHeadCharacterId(id);
            insertHeadData(headData);
        }
        combinedHeadModel.getHeadCharacter().setId(id);
        if (combinedHeadModel.getHeadCharacter().getHeadSource() != HeadSource.MASCOT) {
            HeadPreferences.editor.putBoolean("is_any_head_created", true).apply();
        }
        return id;
    }

    /**
     * Turns the category list into three flags, one for each category it contains, so duplicates
     * add nothing. Each emitted list is rebuilt without the heads that have no local data: for
     * example, a list of three heads, one of which has only http paths, emits as two.
     */
    public final io.reactivex.Flowable observeHeadsByCategory(List<? extends HeadCategory> headCategories) {
        io.reactivex.Flowable heads = queryHeadsByCategory(headCategories.contains(HeadCategory.SELF), headCategories.contains(HeadCategory.FNF), headCategories.contains(HeadCategory.MASCOT));
        // Drops remote head data from every emitted list of heads
        io.reactivex.functions.Function<Object, Object> mapper = emitted -> {
            ArrayList arrayList = new ArrayList();
            for (Object next : (List) emitted) {
                CombinedHeadModel dropRemoteHeadData = dropRemoteHeadData((CombinedHeadModel) next);
                if (dropRemoteHeadData != null) {
                    arrayList.add(dropRemoteHeadData);
                }
            }
            return arrayList;
        };
        return heads.map(mapper);
    }

    /**
     * If dropRemoteHeadData returns null because every entry is remote, RxJava 2's map rejects the
     * null, and the Single fails with a NullPointerException instead of emitting.
     */
    public final io.reactivex.Single observeCombinedHead(long id) {
        return queryCombinedHead(id).map(new CombinedHeadMapper(this));
    }

    /**
     * Runs synchronously. Heads whose paths all start with "http" are left out, so the result may
     * be empty but is never null.
     */
    public final ArrayList<CombinedHeadModel> getHeadsByGender(String gender) {
        List queryHeadsByGender = queryHeadsByGender(gender);
        ArrayList arrayList = new ArrayList();
        for (Object next : queryHeadsByGender) {
            CombinedHeadModel combinedHeadModel = (CombinedHeadModel) next;
            CombinedHeadModel dropRemoteHeadData = dropRemoteHeadData(combinedHeadModel);
            if (dropRemoteHeadData != null) {
                arrayList.add(dropRemoteHeadData);
            }
        }
        return arrayList;
    }

    /**
     * Keeps only HeadData entries for which StringsKt.startsWith(headPath, "http", false) is false. This
     * replaces the model's list in place and returns null for null input or when nothing is kept.
     */
    public static CombinedHeadModel dropRemoteHeadData(CombinedHeadModel combinedHeadModel) {
        if (combinedHeadModel == null) {
            return null;
        }
        List<HeadData> headData = combinedHeadModel.getHeadData();
        ArrayList arrayList = new ArrayList();
        for (Object next : headData) {
            if (!kotlin.text.StringsKt.startsWith(((HeadData) next).getHeadPath(), "http", false)) {
                arrayList.add(next);
            }
        }
        // The caller's model is changed even when null is returned just after.
        combinedHeadModel.setHeadData(arrayList);
        if (combinedHeadModel.getHeadData().isEmpty()) {
            return null;
        }
        return combinedHeadModel;
    }

    /** dropRemoteHeadData under the name HeadFloatingIconImpl calls. */
    public static CombinedHeadModel toCombinedModel(CombinedHeadModel combinedHeadModel) {
        return dropRemoteHeadData(combinedHeadModel);
    }

    /**
     * The stored model as read, remote head data included (HeadVariantWorker syncs an http head
     * of the wanted type instead of creating it again); null for a deleted character.
     */
    public static CombinedHeadModel toCombinedHeadModel(CombinedHeadModel combinedHeadModel) {
        return combinedHeadModel;
    }
}
