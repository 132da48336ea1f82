/*
 * Gson TypeToken for List<String>, used to parse name filter strings.
 */
package com.pelbezo.remoteconfig

import com.google.gson.reflect.TypeToken

class NameFieldValidationStringsType : TypeToken<List<String>>()
