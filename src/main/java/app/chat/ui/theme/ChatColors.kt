package app.chat.ui.theme

import androidx.compose.ui.graphics.Color
import app.ui.theme.AppColors

/** The bar beside a quoted reply, in the app's accent color (as the reply bubble of the input). */
val ReplyIndicatorColor = Color(AppColors.accentColor.toULong())

/** The quoted sender's name above a reply, in the app's secondary color. */
val ReplyNameColor = Color(AppColors.secondaryColor.toULong())
