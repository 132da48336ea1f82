/*
 * Loads countries through callWhenOnline and maps each entry to a DataItem of name, flag emoji
 * built from its ISO code, and phone code as text.
 */
package app.entry.datasource

import api.CountriesApi
import app.storage.SecurePrefs
import com.pelbezo.core.model.CountriesModel
import com.pelbezo.data.api.service.EntryModuleService
import com.pelbezo.presentation.base.NetworkGuard

class CountriesDataSource(
    val service: EntryModuleService,
    prefUtil: SecurePrefs
) : NetworkGuard(),
    CountriesApi {

    override suspend fun getCountries(): CountriesModel {
            val resp = callWhenOnline { service.getCountries() }
            // A null response or null data gives a null list, which is passed on as is.
            val list = resp?.data?.map {
                // For "US", 'U' is 20 past 'A', giving 0x1F1E6 + 20 = 0x1F1FA; a null phonecode
                // becomes the text "null".
                CountriesModel.DataItem(
                    it?.name,
                    // ISO letters mapped to regional indicator symbols form the flag emoji
                    String(Character.toChars(it?.code?.iso.orEmpty().codePointAt(0) - 'A'.code + 0x1F1E6)) +
                        String(Character.toChars(it?.code?.iso.orEmpty().codePointAt(1) - 'A'.code + 0x1F1E6)),
                    it?.code?.phonecode.toString()
                )
            }

            return CountriesModel(list)

    }

}
