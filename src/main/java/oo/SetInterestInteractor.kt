package oo

import app.datasource.ProfileDataHolder

/**
 * Reaches the profile data source (MiscApi) through source.api.
 */
class SetInterestInteractor(val source: ProfileDataHolder)
