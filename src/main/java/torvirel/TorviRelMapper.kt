/*
 * Maps a callback value according to kind and also builds HeadCreationScreen instances. With kind
 * 0 the input Throwable is rethrown wrapped in DatabaseOpenException; with any other kind the
 * input ApiResponse is checked and, unless its raw code is 304, its body goes to c_2.a.
 */
package torvirel

import android.os.Bundle
import apiclient.ApiResponse
import com.quadarix.bobblesdk.torvirel.api.c_2
import com.quadarix.bobblesdk.torvirel.model.api.MascotHeadApiResponse
import database.DatabaseOpenException
import functional.Mapper
import mapping.ResponseMapper
import provider.FragmentProvider
import screen.HeadCreationScreen

class TorviRelMapper(
    val kind: Int
) : ResponseMapper,
    FragmentProvider.Factory,
    Mapper {

    override fun apply(o: Any?): Any = when (kind) {
        0 -> {
            // An input that is not a Throwable throws ClassCastException here instead.
            val e = o as Throwable
            throw DatabaseOpenException("Timed out while trying to open db.", e)
        }
        else -> {
            val response = o as ApiResponse<*>
            // 304: cached mascot heads are still current
            if (response.raw.code == 304) {
                Unit
            } else {
                val mascot = response.body as MascotHeadApiResponse
                c_2.a(mascot)
                Unit
            }
        }
    }

    override fun create(savedInstanceState: Bundle?): FragmentProvider {
        return HeadCreationScreen(HeadCreationScreen.Builder(savedInstanceState))
    }
}
