package oo

import app.datasource.ProfileDataHolder

/**
 * Reaches the profile data source (MiscApi) through repository.api.
 */
class VerifyEmailInteractor(val repository: ProfileDataHolder)
