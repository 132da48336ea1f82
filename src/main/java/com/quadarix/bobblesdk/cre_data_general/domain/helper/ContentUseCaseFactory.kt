/*
 * Builds the use cases that the content UI requests through UseCaseFactory, all from one
 * UiSettings and one ContentRecommendationNetwork. Two lazily computed sets of content types, one
 * for category mode and one for search, hold the types the settings ask for, narrowed to those the
 * content adapter reports as supported. The category, content and recent use cases get the
 * category set, and the search and trending search use cases get the search set. Each property
 * getter builds a new use case object on every read, so a caller that wants to reuse one must keep
 * the result.
 */
package com.quadarix.bobblesdk.cre_data_general.domain.helper

import com.quadarix.bobblesdk.content_core.sdk.ContentCoreSDK
import com.quadarix.bobblesdk.core.BobbleCoreSDK
import com.quadarix.bobblesdk.cre_data_general.domain.repository.ContentRecommendationNetwork
import com.quadarix.bobblesdk.cre_data_general.domain.use_case.GeneralCategoryListUseCase
import com.quadarix.bobblesdk.cre_data_general.domain.use_case.GeneralSearchContentUseCase
import com.quadarix.bobblesdk.cre_data_general.domain.use_case.GeneralTrendingSearchUseCase
import com.quadarix.bobblesdk.cre_data_general.domain.use_case.GetGeneralContentUseCase
import com.quadarix.bobblesdk.cre_data_general.domain.use_case.GetRecentContentUseCase
import com.quadarix.bobblesdk.cre_ui.interfaces.UseCaseFactory
import com.quadarix.bobblesdk.cre_ui.interfaces.use_case.GetCategoryListUseCase
import com.quadarix.bobblesdk.cre_ui.interfaces.use_case.GetContentUseCase
import com.quadarix.bobblesdk.cre_ui.interfaces.use_case.GetRecentUseCase
import com.quadarix.bobblesdk.cre_ui.interfaces.use_case.GetSearchCategoryUseCase
import com.quadarix.bobblesdk.cre_ui.interfaces.use_case.GetTrendingSearchUseCase
import com.quadarix.bobblesdk.cre_ui.interfaces.use_case.SearchContentUseCase
import com.quadarix.bobblesdk.cre_ui.model.UiSettings
import com.quadarix.bobblesdk.cre_ui.model.category.CreCategory
import com.quadarix.bobblesdk.cre_ui.model.category.SearchCategory

class ContentUseCaseFactory(private val uiSettings: UiSettings): UseCaseFactory() {

    /**
     * Computed once, on first read, and the init block below forces that read during construction.
     * intersect keeps the settings' order and drops duplicates and unsupported types: settings [A,
     * B, B, C] with supported {B, C, D} give {B, C}.
     */
    private val categoryContentTypes by lazy {
        val categorySettingModules = uiSettings.categoryModeSettings.contentTypes
        val supportedModules = ContentCoreSDK.getBobbleContentAdapter().getSupportedContentTypes()
        categorySettingModules intersect supportedModules
    }

    /**
     * Applies the same filtering to the types from otfModeSettings. Nothing reads it until
     * searchUseCase or trendingSearchUseCase is first accessed.
     */
    private val searchContentTypes  by lazy {
        val searchSettingModules = uiSettings.otfModeSettings.contentTypes
        val supportedModules = ContentCoreSDK.getBobbleContentAdapter().getSupportedContentTypes()
        searchSettingModules intersect supportedModules
    }

    /**
     * An empty category set is passed to appController.logException instead of being thrown here,
     * so the factory is still built and its use cases get an empty set. The message lists both the
     * requested and the supported types.
     */
    init {
        if (categoryContentTypes.isEmpty()) {
            BobbleCoreSDK.appController.logException(
                "ContentUseCaseFactory", IllegalArgumentException("Content types are empty. \nEither add content modules in gradle that support these or check nomenclature. \nContent types passed:${uiSettings.categoryModeSettings.contentTypes} \nContent types supported as per gradle:${ContentCoreSDK.getBobbleContentAdapter().getSupportedContentTypes()}")
            )
        }
    }

    /**
     * Declared after the init block, so it is created after the category check. The network-backed
     * use cases all share this single instance's interfaces.
     */
    private val repository = ContentRecommendationNetwork()
    override val categoryListUseCase: GetCategoryListUseCase get() {
        return GeneralCategoryListUseCase(
            categoryContentTypes,
            uiSettings.otfModeSettings.paginationDetails,
            repository.apiInterface, uiSettings.seededCategoryJson
        )
    }

    override val contentUseCase: GetContentUseCase get() {
        return GetGeneralContentUseCase(categoryContentTypes, repository.apiInterface)
    }

    override val recentUseCase: GetRecentUseCase get() {
        return GetRecentContentUseCase(categoryContentTypes)
    }

    /**
     * Uses no network state: it wraps the given assetFolder in a SearchCategory with the
     * search-mode firstLoadLimit and limit.
     */
    override val searchCategoryUseCase: GetSearchCategoryUseCase get() {
        return object : GetSearchCategoryUseCase() {
            override suspend fun getSearchCategory(assetFolder: String): CreCategory {
                return SearchCategory(
                    assetFolder,
                    uiSettings.searchModeSettings.paginationDetails.firstLoadLimit,
                    uiSettings.searchModeSettings.paginationDetails.limit
                )
            }
        }
    }

    override val searchUseCase: SearchContentUseCase get() {
        return GeneralSearchContentUseCase(
            searchContentTypes,
            uiSettings.searchPlacementLocation,
            repository.searchContentApiInterface
        )
    }

    override val trendingSearchUseCase: GetTrendingSearchUseCase get() {
        return GeneralTrendingSearchUseCase(searchContentTypes, repository.searchContentApiInterface)
    }
}
