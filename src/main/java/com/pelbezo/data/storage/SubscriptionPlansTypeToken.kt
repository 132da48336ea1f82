/*
 * Captures the generic type List<String> so Gson can deserialize into it.
 */
package com.pelbezo.data.storage

import com.google.gson.reflect.TypeToken

class SubscriptionPlansTypeToken : TypeToken<List<String>>()
