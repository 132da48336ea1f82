package panel

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CameraAlt
import androidx.compose.material.icons.filled.EmojiEmotions
import androidx.compose.material.icons.filled.Photo
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

/** The options of the chat's "more options" strip, in the order they are shown. */
const val OPTION_CAMERA = "camera"
const val OPTION_GALLERY = "gallery"
const val OPTION_STICKER = "sticker"

/** Which options [config] (comma-separated keys from remote config; null or blank = all) enables. */
fun enabledOptions(config: String?): List<String> {
    val all = listOf(OPTION_CAMERA, OPTION_GALLERY, OPTION_STICKER)
    if (config.isNullOrBlank()) return all
    val wanted = config.split(',').map { it.trim() }
    return all.filter { it in wanted }
}

/**
 * The "more options" strip under the View chat's input (ComposeView more_option_compose): one
 * button per enabled option; a tap reports the option key to [onOptionSelected]. [searchMode],
 * [selectedOption], [query] and their callbacks belong to the sticker search mode, which
 * ChatActivity does not use (it passes false, null and "").
 */
@Composable
fun ChatBottomPanel(
    modifier: Modifier?,
    config: String?,
    onDismiss: () -> Unit,
    onOptionSelected: (String) -> Unit,
    onExpand: () -> Unit,
    searchMode: Boolean,
    selectedOption: String?,
    query: String,
    onQueryChange: (String) -> Unit,
    onSearchClose: () -> Unit,
) {
    Row(
        modifier = (modifier ?: Modifier).fillMaxWidth().padding(8.dp),
        horizontalArrangement = Arrangement.SpaceEvenly
    ) {
        enabledOptions(config).forEach { option ->
            Icon(
                imageVector = iconOf(option),
                contentDescription = option,
                modifier = Modifier.testTag(option).padding(8.dp).clickable { onOptionSelected(option) }
            )
        }
    }
}

private fun iconOf(option: String): ImageVector = when (option) {
    OPTION_CAMERA -> Icons.Filled.CameraAlt
    OPTION_GALLERY -> Icons.Filled.Photo
    else -> Icons.Filled.EmojiEmotions
}
