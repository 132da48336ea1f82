package handler

import android.view.View
import com.pelbezo.core.model.Slug
import com.pelbezo.presentation.profile.view.myprofileview.SlugDataFrag

/**
 * Single choice in SlugDataFrag's list: the tapped row becomes the only selected one, its slug is
 * the value the save button sends, and saving is enabled.
 */
class SlugItemClickHandler(private val fragment: SlugDataFrag) : (View, Slug, Int) -> Unit {
    override fun invoke(view: View, item: Slug, position: Int) {
        fragment.slugAdapter.items.forEachIndexed { index, slug -> slug.isSelected = index == position }
        fragment.selectedSlugValue = item.slug
        fragment.viewModel.hasSelection.set(true)
        fragment.slugAdapter.notifyDataSetChanged()
    }
}
