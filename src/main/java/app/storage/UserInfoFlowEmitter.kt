/*
 * Pushes parts of a login response into SecurePrefs flows when it is invoked as a suspend
 * function.
 */
package app.storage

import com.pelbezo.core.model.LoginModel
import kotlinx.coroutines.CoroutineScope

class UserInfoFlowEmitter(
    private val prefUtil: SecurePrefs,
    private val loginResponse: LoginModel.LoginResModel?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null response or field still emits the string "null" here and on the next line; only
        // the loginFlow emit is skipped.
        prefUtil.languageFlow.value.emit(loginResponse?.data?.flags?.profilePercentage.toString())
        prefUtil.userFlow.value.emit(loginResponse?.data?.profilePhoto.toString())
        if (loginResponse != null) {
            prefUtil.loginFlow.value.emit(loginResponse)
        }
    }
}
