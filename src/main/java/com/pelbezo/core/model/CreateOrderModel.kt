/*
 * data and meta default to default-constructed objects, not null; resCode defaults to null.
 */
package com.pelbezo.core.model

data class CreateOrderModel(val data: CreteOrderData? = CreteOrderData(),
     val meta: CreteOrderMeta? = CreteOrderMeta(), val resCode: Int? = null)
