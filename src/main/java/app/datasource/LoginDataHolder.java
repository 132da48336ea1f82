/*
 * Keeps one AuthApi reference, fixed at construction. Passing null throws from the Kotlin
 * parameter check.
 */
package app.datasource;

import api.AuthApi;

import kotlin.jvm.internal.Intrinsics;

public final class LoginDataHolder {

    public final AuthApi api;

    public LoginDataHolder(AuthApi loginDataSourceImpl) {
        super();
        Intrinsics.checkNotNullParameter(loginDataSourceImpl, "loginDataSourceImpl");
        this.api = loginDataSourceImpl;
    }
}
