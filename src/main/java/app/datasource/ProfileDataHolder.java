package app.datasource;

import api.MiscApi;

import app.util3.o_2;

/**
 * Holds one MiscApi, set once at construction and never replaced.
 */
public final class ProfileDataHolder {

    public final MiscApi dataSource;

    public ProfileDataHolder(MiscApi profileDataSourceImpl) {
        super();
        o_2.f(profileDataSourceImpl, "profileDataSourceImpl");
        this.dataSource = profileDataSourceImpl;
    }
}
