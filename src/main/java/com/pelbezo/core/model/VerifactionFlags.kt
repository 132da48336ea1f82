/*
 * Groups four sub-records, each defaulting to a freshly constructed instance rather than null.
 */
package com.pelbezo.core.model

data class VerifactionFlags(
    val photo: Photo = Photo(),
    val email: Email = Email(),
    val video: Video = Video(),
    val contact: Contact = Contact()
)
