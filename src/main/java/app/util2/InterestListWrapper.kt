package app.util2

import com.pelbezo.core.model.ProfileInterstesModel

/**
 * EventBus event: the interests picked for the advanced search filters.
 */
class InterestListWrapper(val items: List<ProfileInterstesModel.DataItem>)
