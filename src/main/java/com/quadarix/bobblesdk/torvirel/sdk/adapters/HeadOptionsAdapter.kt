/*
 * List adapter that fills itself with either relationship or age options, chosen once in the
 * constructor by headOptionType and the gender flag.
 */
package com.quadarix.bobblesdk.torvirel.sdk.adapters

import android.content.Context
import com.quadarix.bobblesdk.core.utils.ContextUtils
import com.quadarix.bobblesdk.torvirel.adapter.RelationsAdapter
import com.quadarix.bobblesdk.torvirel.pojo.OptionTable.OptionTableLoader as OptionTable

class HeadOptionsAdapter : RelationsAdapter {



    companion object {
        const val HEAD_OPTION_TYPE_RELATION = 0

        const val HEAD_OPTION_TYPE_AGE = 1
    }

    /**
     * The dark-mode flag from ContextUtils goes to the superclass, and each loader receives
     * isDark() so the options match the theme.
     */
    constructor(
        context: Context,
        isItemsPacked: Boolean,
        headOptionType: Int,
        isMale: Boolean
    ) : super(
        context,
        ContextUtils.isDarkMode(context),
        isItemsPacked
    ){
        // A headOptionType other than these two constants leaves the adapter without relations
        // data.
        when(headOptionType){
            HEAD_OPTION_TYPE_RELATION -> {
                setRelationsData(OptionTable.loadRelationshipOptions(context, isMale, isDark() ))
            }
            HEAD_OPTION_TYPE_AGE -> {
                setRelationsData(OptionTable.loadAgeOptions(context, isMale, isDark()))
            }
        }
    }


}
