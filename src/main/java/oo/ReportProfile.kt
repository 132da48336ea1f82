package oo

import app.datasource.DashboardDataHolder

/**
 * Reaches the dashboard data source (UserApi) through repository.api.
 */
class ReportProfile(val repository: DashboardDataHolder)
