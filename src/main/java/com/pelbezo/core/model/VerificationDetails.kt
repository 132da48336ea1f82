/*
 * Pairs two nullable records that default to instances, not null.
 */
package com.pelbezo.core.model

data class VerificationDetails(
    val maleData: MaleData? = MaleData(),
    val femaleData: FemaleData? = FemaleData()
)
