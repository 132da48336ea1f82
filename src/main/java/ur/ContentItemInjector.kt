package ur

import app.banner.BannerHeadAdapter
import bannermodel.BannerHeadItem
import bannerview.ImageSourceClickListener
import com.quadarix.bobblesdk.core.BobbleCoreSDK
import com.quadarix.bobblesdk.core.interfaces.head.HeadModule
import com.quadarix.bobblesdk.cre_ui.interfaces.ItemInjector
import com.quadarix.bobblesdk.cre_ui.interfaces.ItemInjectorAdapter
import com.quadarix.bobblesdk.cre_ui.model.category.CreCategory
import com.quadarix.bobblesdk.vertical_scrolling.data.ListItem
import com.quadarix.bobblesdk.vertical_scrolling.sdk.DiffCallback
import datastore.DataStoreHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Puts the "create your head" banner of the server settings (createHeadContentPackBannerSettings)
 * into the sticker list while the user has no head yet:
 * {"url": {"<locale>": "<image url>", "default": "<image url>"}, "ratio": "w:h", "position": n},
 * where position is the category before whose header the banner goes. The list is refreshed
 * when the settings change.
 */
class ContentItemInjector(scope: CoroutineScope, listeners: Listeners) : ItemInjector() {

    class Listeners(
        val onClick: (String) -> Unit,
        val onImpression: (String) -> Unit
    )

    override val adapter: ItemInjectorAdapter =
        BannerHeadAdapter(ImageSourceClickListener.Config(listeners.onClick, listeners.onImpression))

    override val comparison = object : DiffCallback.ItemComparator<ListItem.AddOnItem>() {
        override fun isSameContent(oldItem: ListItem.AddOnItem, newItem: ListItem.AddOnItem): Boolean =
            oldItem.addOn == newItem.addOn

        override fun isSameItem(oldItem: ListItem.AddOnItem, newItem: ListItem.AddOnItem): Boolean =
            oldItem.viewType == newItem.viewType
    }

    init {
        scope.launch {
            DataStoreHolder.bannerSettings.flow.drop(1).collect { callback?.onRefresh() }
        }
    }

    override suspend fun getItems(categoryList: List<CreCategory>): Map<Int, Map<Int, Any>> {
        val headModule = BobbleCoreSDK.getModule(HeadModule::class.java) ?: return emptyMap()
        if (!headModule.isEnabled() || headModule.isAnyHeadCreated()) return emptyMap()
        val settings = DataStoreHolder.bannerSettings.getOnce()?.let { JSONObject(it) } ?: return emptyMap()
        val urls = settings.optJSONObject("url") ?: return emptyMap()
        val url = urls.keys().asSequence().associateWith { urls.getString(it) }
        val position = settings.optInt("position", 0).coerceIn(0, (categoryList.size - 1).coerceAtLeast(0))
        return mapOf(position to mapOf(-1 to BannerHeadItem(url, settings.optString("ratio", "16:5"), 1)))
    }
}
