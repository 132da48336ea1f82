package app.datasource;

import api.UserApi;

import app.util3.o_2;

/**
 * Holds one UserApi, set once at construction and never replaced.
 */
public final class DashboardDataHolder {

    public final UserApi dataSource;

    public DashboardDataHolder(UserApi dashboardDataSourceImpl) {
        super();
        o_2.f(dashboardDataSourceImpl, "dashboardDataSourceImpl");
        this.dataSource = dashboardDataSourceImpl;
    }
}
