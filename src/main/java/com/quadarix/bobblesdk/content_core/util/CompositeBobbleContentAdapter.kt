package com.quadarix.bobblesdk.content_core.util

import com.quadarix.bobblesdk.content_core.interfaces.BobbleContent
import com.quadarix.bobblesdk.content_core.interfaces.BobbleContentAdapter
import com.quadarix.bobblesdk.content_core.model.ContentAddOns
import com.quadarix.bobblesdk.core.utils.concatenateUnique
import java.io.IOException
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

/**
 * A composite implementation of [BobbleContentAdapter] that combines multiple adapters.
 *
 * This class allows fetching and parsing content from multiple sources by delegating
 * to the appropriate adapter based on the content type. It combines the results
 * from all adapters that support the requested type.
 *
 * The class handles:
 * - Combining content counts from all adapters
 * - Parallel fetching of recent content from all supporting adapters
 * - Delegating parsing to the appropriate adapter based on content type
 *
 * @property adapters List of [BobbleContentAdapter] instances that this composite will delegate to
 */
class CompositeBobbleContentAdapter(
    private val adapters: List<BobbleContentAdapter>
) : BobbleContentAdapter() {

    /**
     * Fetches recent content from all adapters that support the given types.
     *
     * This method executes concurrent requests to all adapters that support any of the
     * requested types, then combines the results into a single list sorted by most
     * recently shared.
     *
     * @param types Array of content type strings to filter by
     * @return A list of all matching content items, sorted by most recently shared first
     * @throws Exception if any of the underlying adapter calls fail
     */
    override suspend fun getRecentContent(types: Array<String>): List<BobbleContent> =
        coroutineScope {
            val contentList = mutableListOf<Deferred<List<BobbleContent>>>().apply {
                adapters.forEach { adapter ->
                    types.forEach { type ->
                        if (adapter.getSupportedContentTypes().contains(type)) {
                            // Each adapter is queried once per supported requested type, always
                            // with a single type, so an adapter supporting two requested types
                            // gets two calls. A type repeated in the array is fetched again and
                            // its items appear more than once.
                            this += async { adapter.getRecentContent(arrayOf(type)) }
                        }
                    }
                }
            }

            // The sort runs only after every fetch finishes. If any fetch fails, coroutineScope
            // cancels the rest and rethrows. Items from different adapters are interleaved by
            // lastShareTimeStamp, newest first.
            contentList
                .awaitAll()
                .flatten().sortedByDescending { it.lastShareTimeStamp }
        }

    /**
     * Gets the total count of recent content from all supporting adapters.
     *
     * This method executes concurrent requests to all adapters that support any of the
     * requested types, then sums the results.
     *
     * @param types Array of content type strings to include in the count
     * @return The total count of matching content items across all supporting adapters
     * @throws Exception if any of the underlying adapter calls fail
     */
    override suspend fun getRecentCount(types: Array<String>): Int = coroutineScope {
        val countList = mutableListOf<Deferred<Int>>().apply {
            adapters.forEach { adapter ->
                types.forEach { type ->
                    if (adapter.getSupportedContentTypes().contains(type)) {
                        this += async { adapter.getRecentCount(arrayOf(type)) }
                    }
                }
            }
        }
        // Sums one count per (adapter, type) pair. For example, if A supports "x" (3) and "y" (2),
        // B supports "x" (4), and types are ["x","y"], the total is 3 + 2 + 4 = 9. Empty types or
        // no matches give 0.
        countList.awaitAll().sum()
    }

    /**
     * Gets the set of all content type identifiers supported by any of the adapters.
     *
     * This is the union of all supported content types from all underlying adapters.
     *
     * @return A set of all supported content type identifiers
     */
    override fun getSupportedContentTypes(): Set<String> {
        // A type supported by several adapters appears once.
        return mutableSetOf<String>().apply {
            adapters.forEach { adapter ->
                addAll(adapter.getSupportedContentTypes())
            }
        }
    }

    /**
     * Gets the list of MIME types supported by any of the adapters.
     *
     * This combines and deduplicates MIME types from all adapters.
     *
     * @return A list of all supported MIME types without duplicates
     */
    override fun getSupportedMimeTypes(): List<String> =
        concatenateUnique(adapters.map { it.getSupportedMimeTypes() })

    /**
     * Parses raw data into a [BobbleContent] instance using the appropriate adapter.
     *
     * @param type The content type to parse, must be supported by one of the adapters
     * @param rawData The raw data to parse
     * @param addOns Additional metadata for the content item
     * @return A [BobbleContent] instance parsed from the data
     * @throws Exception if no adapter supports the given type or if parsing fails
     */
    @Throws(IOException::class)
    override fun parseData(
        type: String,
        rawData: String,
        addOns: ContentAddOns
    ): BobbleContent? {
        // Adapters are checked in list order, so when several support the same type, the first one
        // parses it.
        adapters.forEach {
            if (it.getSupportedContentTypes().contains(type)) {
                return it.parseData(type, rawData, addOns)
            }
        }
        // Reached only when no adapter claims the type, which is always the case with an empty
        // adapter list.
        throw Exception("No supported adapter found for type: $type")
    }
}
