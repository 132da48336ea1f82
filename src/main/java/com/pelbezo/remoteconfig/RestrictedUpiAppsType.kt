/*
 * Gson TypeToken for List<String>, used to parse the restricted UPI app list.
 */
package com.pelbezo.remoteconfig

import com.google.gson.reflect.TypeToken

class RestrictedUpiAppsType : TypeToken<List<String>>()
