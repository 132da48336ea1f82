/*
 * Maps gender text to an enum case, each carrying its lowercase string value.
 */
package com.quadarix.bobblesdk.core.enums

enum class Gender(val value:String){
    MALE("male"), FEMALE("female"), UNISEX("unisex");

    companion object{
        /**
         * Matching ignores case, and "all" also gives UNISEX; any other text, empty included,
         * falls back to MALE, so this never fails.
         */
        fun from(name:String):Gender{
            return when {
                name.equals("unisex", ignoreCase = true) || name.equals("all", ignoreCase = true) -> {
                    UNISEX
                }
                name.equals("female", ignoreCase = true)-> {
                    FEMALE
                }
                else -> {
                    MALE
                }
            }
        }
    }

}
