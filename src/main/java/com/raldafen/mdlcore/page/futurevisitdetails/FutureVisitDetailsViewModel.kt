/*
 * Holds the future-visit details screen's title, description and event flag; builder() returns an
 * empty builder for assembling one.
 */
package com.raldafen.mdlcore.page.futurevisitdetails

data class FutureVisitDetailsViewModel(
        val title: String,
        val description: String,
        val shouldCreateEvent: Boolean
) {
    companion object {

        @JvmStatic fun builder(): FutureVisitDetailsViewModelBuilder {
            return FutureVisitDetailsViewModelBuilder()
        }
    }

}
