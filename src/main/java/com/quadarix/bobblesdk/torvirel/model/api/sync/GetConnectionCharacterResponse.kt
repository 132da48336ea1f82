/*
 * Carries one non-null user character; unlike the sync responses, it has no @Keep.
 */
package com.quadarix.bobblesdk.torvirel.model.api.sync

data class GetConnectionCharacterResponse(val userCharacter: UserCharacter)
