/*
 * Pairs one head character with the head data entries held for it.
 */
package com.quadarix.bobblesdk.torvirel.model.db

class CombinedHeadModel(val headCharacter: HeadCharacter, var headData: List<HeadData>)
