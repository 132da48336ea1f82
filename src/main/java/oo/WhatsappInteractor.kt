package oo

import app.datasource.LoginDataHolder

/**
 * Reaches the login data source (AuthApi) through service.api.
 */
class WhatsappInteractor(val service: LoginDataHolder)
