/*
 * Wraps a UserApi in a final field. The constructor fails on a null argument through the Kotlin
 * parameter check.
 */
package app.datasource;

import api.UserApi;

import kotlin.jvm.internal.Intrinsics;

public final class DashboardDataHolder {

    public final UserApi api;

    public DashboardDataHolder(UserApi dashboardDataSourceImpl) {
        super();
        Intrinsics.checkNotNullParameter(dashboardDataSourceImpl, "dashboardDataSourceImpl");
        this.api = dashboardDataSourceImpl;
    }
}
