/*
 * Holds mutable head settings; age, mascot count and gender stay null until set, while the rest
 * start with defaults.
 */
package com.quadarix.bobblesdk.core.config

import com.quadarix.bobblesdk.core.interfaces.head.ChooseHeadView

class BobbleHeadConfig {
    var userAge: Int? = null
    var seededMascotHeads: Int? = null
    var userGender: String? = null
    var defaultBobbleHeadType: Int = 2101
    var showRelationSelection: Boolean = true
    var headChooserType: ChooseHeadView.Type = ChooseHeadView.Type.NonBrandedType
}
