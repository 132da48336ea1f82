/*
 * Lets a module react to a finished login and open its login screen.
 */
package com.quadarix.bobblesdk.core.interfaces

import android.content.Context

import com.quadarix.bobblesdk.core.model.LoginMetadata

interface OtherModuleLoginInterface {

    suspend fun onUserLoggedIn(login: LoginMetadata)


    fun openLoginActivity(context: Context)
}
