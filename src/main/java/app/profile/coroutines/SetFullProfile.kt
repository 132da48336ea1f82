/*
 * Sends a whole profile update in one api call: emits Loading first, then, inside runRequest,
 * passes every field on and emits the reply as Success.
 */
package app.profile.coroutines

import state.UiState
import com.pelbezo.core.model.LoginModel
import com.pelbezo.presentation.profile.vm.ProfileVM

suspend fun ProfileVM.setFullProfile(
    userId: String?,
    contact: LoginModel.Contact?,
    firstName: String?,
    lastName: String?,
    languages: List<String>?,
    interests: List<String>?,
    city: String?,
    state: String?,
    country: String?,
    school: String?,
    major: String?,
    graduationYear: String?,
    bio: String?,
    headline: String?,
    website: String?,
    phone: String?,
    email: String?) {
    uiState.emit(UiState.Loading)

    runRequest {
        // All seventeen nullable arguments are passed by position in declaration order, so
        // reordering parameters here or in the api signature can swap values of the same type
        // without a compile error.
        val data = deps.setFullProfileInteractor.source.api.setFullProfile(
            userId, contact, firstName, lastName, languages, interests,
            city, state, country, school, major, graduationYear, bio, headline, website, phone, email
        )
        uiState.emit(UiState.Success(data))
    }
}
