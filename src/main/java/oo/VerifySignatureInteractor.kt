package oo

import app.datasource.ProfileDataHolder

/**
 * Reaches the profile data source (MiscApi) through service.api.
 */
class VerifySignatureInteractor(val service: ProfileDataHolder)
