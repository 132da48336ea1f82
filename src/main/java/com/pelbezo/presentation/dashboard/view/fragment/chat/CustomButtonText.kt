package com.pelbezo.presentation.dashboard.view.fragment.chat

import android.widget.TextView
import com.pelbezo.R
import com.pelbezo.presentation.helper.custom.view.CustomMaterialButton

/** The label of a CustomMaterialButton, as ChatActivity's sheets set it (`actionButton.text = ...`). */
var CustomMaterialButton.text: CharSequence?
    get() = findViewById<TextView>(R.id.tv_btn_text)?.text
    set(value) = setText(value.toString())
