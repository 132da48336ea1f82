/*
 * Gives Gson the full HashMap<String, Any> type, which type erasure would otherwise lose.
 */
package com.pelbezo.util

import com.google.gson.reflect.TypeToken
import java.util.HashMap

class UserInformationMapTypeToken : TypeToken<HashMap<String, Any>>()
