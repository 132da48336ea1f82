/*
 * Binds a ContentRecommendationView to its view model: it prepares the rendering context, performs
 * one-time view model setup, then runs the view's setup steps. The one-time part is guarded by
 * viewModel.isInitialized, so a view model that already holds state is reused and only the setup
 * calls repeat.
 */
package com.quadarix.bobblesdk.cre_ui.sdk

import com.quadarix.bobblesdk.core.BobbleCoreSDK
import com.quadarix.bobblesdk.core.enums.Gender
import com.quadarix.bobblesdk.core.interfaces.head.HeadModule
import com.quadarix.bobblesdk.core.utils.locale
import com.quadarix.bobblesdk.cre_ui.presentation.view_model.HeadListenerCoroutine
import com.quadarix.bobblesdk.cre_ui.presentation.view_model.MaleGenderFlow
import com.quadarix.bobblesdk.cre_ui.presentation.view_model.FemaleGenderFlow
import com.quadarix.bobblesdk.cre_ui.presentation.view_model.OnCreateCoroutine
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import androidx.lifecycle.viewModelScope

suspend fun ContentRecommendationView.loadContent(config: ContentRecommendationView.Config) {
    // The rendering context is started here only when the view owns it.
    if (isRenderingContextOwned) renderingContext.start()
    // The pool size follows the grid, so a span size of 3 gives a pool of 6.
    renderingContext.poolSize = 2 * uiProperty.spanSize
    val viewModel = viewModel
    val locale = locale
    if (viewModel.isInitialized.not()) {
        // The flag is set before any coroutine is launched, so a later call skips this whole
        // block.
        viewModel.isInitialized = true
        viewModel.config = config
        viewModel.useCaseFactory = config.useCaseFactory
        viewModel.sessionId = locale
        // Head-change listening is wired only when a HeadModule is registered; without one, no
        // HeadListenerCoroutine starts.
        BobbleCoreSDK.getModule(HeadModule::class.java)?.let {
            val maleFlow = MaleGenderFlow(
                upstream = it.headManager.getCurrentHeadChangeListener(Gender.MALE.value).asFlow(),
            )
            val femaleFlow = FemaleGenderFlow(
                upstream = it.headManager.getCurrentHeadChangeListener(Gender.FEMALE.value).asFlow(),
            )
            viewModel.viewModelScope.launch {
                HeadListenerCoroutine(
                    maleFlow = maleFlow,
                    femaleFlow = femaleFlow,
                    viewModel = viewModel,
                ).invoke()
            }
        }
        viewModel.viewModelScope.launch {
            OnCreateCoroutine(
                viewModel = viewModel,
                config = config,
            ).invoke(this)
        }
    }
    setupRecyclerView()
    setupTabLayout()
    setupHeadChooserPanel()
    setupTabSyncMediator()
    setupSearchBar()
    setupListeners()
}
