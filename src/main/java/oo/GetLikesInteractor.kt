package oo

import app.datasource.DashboardDataHolder

/**
 * Reaches the dashboard data source (UserApi) through serviceFactory.api.
 */
class GetLikesInteractor(val serviceFactory: DashboardDataHolder)
