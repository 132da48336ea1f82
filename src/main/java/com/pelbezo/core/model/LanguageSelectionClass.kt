package com.pelbezo.core.model

import cu.j_2

data class LanguageSelectionClass (
    val isEnable: Boolean,
    val text: j_2<String, String>,
    var isSelected: Boolean,
    val languageCode: String
)
