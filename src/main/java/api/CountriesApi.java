/*
 * Declares one suspend-style call that completes with the countries model.
 */
package api;

import com.pelbezo.core.model.CountriesModel;

import kotlin.coroutines.Continuation;

public interface CountriesApi {
    Object getCountries(
            Continuation<? super CountriesModel> continuation
    );
}
