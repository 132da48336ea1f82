package oo

import app.datasource.CountriesDataHolder

/**
 * Reaches the countries data source (CountriesApi) through service.api.
 */
class CountriesInteractor(val service: CountriesDataHolder)
