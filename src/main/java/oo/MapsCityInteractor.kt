package oo

import app.datasource.LoginDataHolder

/**
 * Reaches the login data source (AuthApi) through service.api.
 */
class MapsCityInteractor(val service: LoginDataHolder)
