package oo

import app.datasource.DashboardDataHolder

/**
 * Reaches the dashboard data source (UserApi) through apiFactory.api.
 */
class SetLatLongInteractor(val apiFactory: DashboardDataHolder)
