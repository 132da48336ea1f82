package app.datasource;

import api.AuthApi;

import app.util3.o_2;

/**
 * Holds one AuthApi, set once at construction and never replaced.
 */
public final class LoginDataHolder {

    public final AuthApi dataSource;

    public LoginDataHolder(AuthApi loginDataSourceImpl) {
        super();
        o_2.f(loginDataSourceImpl, "loginDataSourceImpl");
        this.dataSource = loginDataSourceImpl;
    }
}
