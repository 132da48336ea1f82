package com.quadarix.bobblesdk.torvirel.utils

import com.quadarix.bobblesdk.core.interfaces.CrossAppInterface
import com.quadarix.bobblesdk.core.pojo.UserCredentials

/**
 * The host app's login credentials in the call form the sync requests use (they stop with "No
 * user credentials found" when there are none).
 */
internal fun CrossAppInterface.getLoginCredentials(): UserCredentials? = loginCredentials

