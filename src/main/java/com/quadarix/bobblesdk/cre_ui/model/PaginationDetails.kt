/*
 * Holds two page-size integers: one for the first load and one for later loads.
 */
package com.quadarix.bobblesdk.cre_ui.model

data class PaginationDetails(val firstLoadLimit: Int, val limit: Int)
