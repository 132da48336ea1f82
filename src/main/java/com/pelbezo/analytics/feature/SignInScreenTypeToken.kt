/*
 * Gson type token for reading JSON into a HashMap of String keys to nullable values.
 */
package com.pelbezo.analytics.feature

import com.google.gson.reflect.TypeToken

import java.util.HashMap

class SignInScreenTypeToken : TypeToken<HashMap<String, Any?>>()
