package bannermodel

/**
 * A banner of the sticker list: its image url per locale ("default" as fallback), its
 * width:height ratio and its view type (1 is the clickable head-creation banner).
 */
data class BannerHeadItem(val url: Map<String, String>, val ratio: String, val viewType: Int)
