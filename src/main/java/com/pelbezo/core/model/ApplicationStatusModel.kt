/*
 * Pairs app data and meta, each defaulting to an empty instance.
 */
package com.pelbezo.core.model

data class ApplicationStatusModel(
    val data: AppData? = AppData(),
    val meta: AppMeta? = AppMeta()
)
