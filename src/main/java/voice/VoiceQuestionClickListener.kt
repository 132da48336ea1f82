package voice

import android.view.View
import app.list.BindingListAdapter
import com.pelbezo.R
import com.pelbezo.core.model.QuestionInMyVoiceModel
import com.pelbezo.presentation.profile.view.longprofilefrags.MyVoiceFrag

/**
 * A tap on a question of MyVoiceFrag's list picks it: its key (the entry of array_voice_key at the
 * same index) is what the recording is saved under, its text becomes the title, it is the only
 * row shown selected, and the list folds up again (the title's own click).
 */
class VoiceQuestionClickListener(private val fragment: MyVoiceFrag) : (View, QuestionInMyVoiceModel, Int) -> Unit {
    override fun invoke(view: View, item: QuestionInMyVoiceModel, position: Int) {
        fragment.viewModel.voiceQuestionKey = fragment.resources.getStringArray(R.array.array_voice_key)[position]
        fragment.binding.titleText.text = item.question
        @Suppress("UNCHECKED_CAST")
        (fragment.binding.recyclerView.adapter as? BindingListAdapter<QuestionInMyVoiceModel>)?.run {
            items.forEachIndexed { index, question -> items[index] = question.copy(isSelected = index == position) }
            notifyDataSetChanged()
        }
        fragment.onClick(fragment.binding.titleText)
    }
}
