package app.profile.datasource

import com.pelbezo.core.model.College
import com.pelbezo.core.model.CollegeModel
import com.pelbezo.core.model.CollegeStateCitiesModel
import com.pelbezo.core.model.CommonMeta
import com.pelbezo.core.model.CommonModel
import com.pelbezo.core.model.FaqsModel
import com.pelbezo.core.model.Meta
import com.pelbezo.core.model.SetInterest
import com.pelbezo.core.model.SetInterestModel
import com.pelbezo.core.model.SetInterestsData
import com.pelbezo.core.model.SetInterestsFlags
import com.pelbezo.core.model.SetInterestsItem
import com.pelbezo.core.model.SetInterestsMeta
import com.pelbezo.data.api.data.request.SetInterestReqModel
import com.pelbezo.data.api.service.ProfileService
import com.pelbezo.presentation.base.NetworkGuard
import api.MiscApi

// Profile data source: suspend calls that set interests, delete the account, and fetch college
// and FAQ data, mapping each response into the app's models.
class ProfileDataSource(private val profileService: ProfileService) : NetworkGuard(), MiscApi {

    /**
     * Either list may be null. Both go into the request exactly as given.
     */
    override suspend fun setInterests(
        interests: List<String>?,
        remove: List<String>?
    ): SetInterestModel {
        // The guarded call can yield null. Every field below then comes out null, code included,
        // so callers must check code and data rather than rely on a filled model.
        val response = callWhenOnline {
            profileService.setInterests(SetInterestReqModel(interests, remove))
        }
        val code = response?.body()
        return SetInterestModel(
            SetInterestsData(
                SetInterestsFlags(
                    code?.data?.flags?.profile_percentage
                ),
                code?.data?.interests?.map {

                    // A null element is not dropped. It becomes an item whose fields are all null,
                    // so the list keeps the response's length and order.
                    SetInterestsItem(
                        it?.userId,
                        SetInterest(
                            it?.interest?.level,
                            it?.interest?.parent_id,
                            it?.interest?.master_parent_id,
                            it?.interest?.id,
                            it?.interest?.title,
                            it?.interest?.sub_interests_count
                        ),
                        it?.id

                    )

                }),
            meta = SetInterestsMeta(
                language = code?.meta?.language
            ),
            code = response?.code()
        )

    }

    override suspend fun deleteAccount(reason: String): CommonModel {
        val response = callWhenOnline {
            profileService.deleteAccount(reason)
        }
        // code keeps the response status even when the body is null, so a reply without a body can
        // still be told apart from a missing response.
        val code = response?.body()
        return CommonModel(
            meta = CommonMeta(
                message = code?.meta?.message
            ),
            code = response?.code()
        )
    }

    override suspend fun getCollegeData(
        state: String,
        city: String,
        search: String,
        offset: Int?,
        limit: Int?
    ): CollegeModel {
        val response = callWhenOnline {
            profileService.getCollegeData(state, city, search, offset, limit)
        }
        val code = response?.body()
        return CollegeModel(
            data = code?.data?.map { item ->
                College(
                    id = item?.id,
                    name = item?.name,
                    university = item?.university,
                    district = item?.district,
                    state = item?.state
                )
            },
            meta = Meta(
                offset = code?.meta?.offset,
                limit = code?.meta?.limit,
                message = code?.meta?.message,
                totalCount = code?.meta?.total
            ),
            code = response?.code()
        )
    }

    override suspend fun getCollegeStatesData(state: String): CollegeStateCitiesModel {
        val response = callWhenOnline {
            profileService.getCollegeStatesData(state)
        }
        val code = response?.body()
        // The city list is passed through as it arrives, not mapped item by item like the college
        // list.
        return CollegeStateCitiesModel(
            data = code?.data,
            meta = Meta(
                offset = code?.meta?.offset,
                limit = code?.meta?.limit,
                message = code?.meta?.message,
                totalCount = code?.meta?.total
            ),
            code = response?.code()
        )
    }

    override suspend fun getFaqs(offset: Int, limit: Int): FaqsModel {

        // Unlike the other calls, the result is read directly as the body and FaqsModel carries no
        // status code. A null result gives null data and null meta fields.
        val response = callWhenOnline { profileService.getFaqs(offset, limit) }

        return with(response) {
            FaqsModel(
                data = FaqsModel.FaqsResModel(
                    data = this?.data?.map {
                        FaqsModel.FaqsDataItem(
                            question = it?.question,
                            answer = it?.answer,
                            id = it?.id
                        )
                    },
                    meta = FaqsModel.FaqsMeta(
                        totalCount = this?.meta?.total,
                        offset = this?.meta?.offset,
                        limit = this?.meta?.limit
                    )
                )
            )
        }
    }
}
