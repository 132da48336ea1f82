package com.pelbezo.presentation.profile.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import com.pelbezo.R

/**
 * The profile-completion ring of UserProfileAct (ProfileCompletionContent) for Java callers: the
 * ring colour is passed as the packed value of a Color, so the function keeps its plain JVM name.
 */
@Composable
fun ProfileWithPercent(
    modifier: Modifier = Modifier,
    size: Float = 80f,
    progress: Float = 0.75f,
    painter: String,
    color: Long = colorResource(id = R.color.solid_purple).value.toLong(),
    onClick: () -> Unit
) = app.dashboard.interop.ProfileWithPercent(modifier, size, progress, painter, Color(color.toULong()), onClick)
