/*
 * Holds an access token together with the user id it belongs to.
 */
package com.quadarix.bobblesdk.core.pojo

data class UserCredentials(
    val accessToken: String,
    val userId: String
)
