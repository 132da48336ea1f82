/*
 * Callable that, on whatever thread runs it, reads from the HeadDB DAO the heads stored for one
 * gender string and returns them untyped.
 */
package com.quadarix.bobblesdk.torvirel.singletons;

import com.quadarix.bobblesdk.torvirel.database.HeadDB;

import java.util.concurrent.Callable;

public final class HeadsByGenderQuery implements Callable<Object> {
    public final String gender;

    public HeadsByGenderQuery(String gender) {
        this.gender = gender;
    }

    @Override
    public final Object call() {
        return HeadDB.getInstance().getHeadCharacterDao().getHeadsByGender(gender);
    }
}
