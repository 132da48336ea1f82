package oo

import app.datasource.LoginDataHolder

/**
 * Reaches the login data source (AuthApi) through service.api.
 */
class CityInteractor(val service: LoginDataHolder)
