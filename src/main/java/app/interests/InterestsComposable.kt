/*
 * Draws up to five interest chips in one horizontal row, putting the selected interests first and
 * styling them differently from the rest.
 */
package app.interests

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pelbezo.R
import com.pelbezo.core.model.ProfileModel

@Composable
fun InterestsComposable(interests: List<ProfileModel.InterestsItem>) {
    // This one value sets the row's outer padding, the gap between chips and the chip corner
    // radius, all in dp.
    val padding = 8
    val horizontalArrangement = Arrangement.spacedBy(padding.dp, Alignment.Start)
    val paddingModifier = Modifier.padding(padding.dp).fillMaxWidth()
    Row(modifier = paddingModifier, horizontalArrangement = horizontalArrangement) {
        val selected =
            interests.filter {
                it.interest?.isSelected == true
            }
        // Selected interests are moved to the front before the first five are shown
        val ordered = selected + (interests - selected)
        // With [A, B, C, D] where B and D are selected, ordered is [B, D, A, C]. Items past the
        // fifth are not drawn, and an empty list leaves the row empty.
        ordered.take(5).forEach { interest ->
            val modifier = if (interest.interest?.isSelected == true) {
                // Selected chips are filled with colorPrimary, while unselected ones get a 1dp
                // grey_3 outline; both use 6dp inner padding.
                Modifier
                    .background(colorResource(R.color.colorPrimary), RoundedCornerShape(padding.dp))
                    .padding(6.dp)
                    .wrapContentSize()
            } else {
                Modifier
                    .border(1.dp, colorResource(R.color.grey_3), RoundedCornerShape(padding.dp))
                    .padding(6.dp)
                    .wrapContentSize()
            }

            // A missing title renders as an empty chip, and a long title is cut to one line with
            // an ellipsis.
            Text(
                text = interest.interest?.title.orEmpty(),
                modifier = modifier,
                color = colorResource(R.color.grey_95),
                fontSize = 12.sp,
                lineHeight = androidx.compose.ui.unit.TextUnit.Unspecified,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }
}
