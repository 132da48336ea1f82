package app.util2

import com.pelbezo.core.model.ProfileInterstesModel

/**
 * EventBus event: the sub-interests chosen on a child screen, for the interest picker that opened
 * it.
 */
class InterestListHolder(val items: List<ProfileInterstesModel.DataItem>)
