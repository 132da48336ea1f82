/*
 * Keeps one MiscApi reference, fixed at construction. Passing null throws from the Kotlin
 * parameter check.
 */
package app.datasource;

import api.MiscApi;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileDataHolder {

    public final MiscApi api;

    public ProfileDataHolder(MiscApi profileDataSourceImpl) {
        super();
        Intrinsics.checkNotNullParameter(profileDataSourceImpl, "profileDataSourceImpl");
        this.api = profileDataSourceImpl;
    }
}
