package app.datasource;

import api.CountriesApi;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds one CountriesApi, set once at construction and never replaced.
 */
public final class CountriesDataHolder {

    public final CountriesApi api;

    public CountriesDataHolder(CountriesApi countriesDataSource) {
        super();
        Intrinsics.checkNotNullParameter(countriesDataSource, "countriesDataSource");
        this.api = countriesDataSource;
    }
}
