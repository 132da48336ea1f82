package oo

import app.datasource.DashboardDataHolder

/**
 * Reaches the dashboard data source (UserApi) through repository.api.
 */
class AdvanceSearchInteractor(val repository: DashboardDataHolder)
