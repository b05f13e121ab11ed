/*
 * Assembles a FutureVisitDetailsViewModel in steps: each setter stores one field and returns the
 * same builder for chaining. The secondary constructor copies an existing model so a caller can
 * change some fields and rebuild.
 */
package com.raldafen.mdlcore.page.futurevisitdetails

class FutureVisitDetailsViewModelBuilder constructor(
        private var title: String? = null,
        private var description: String? = null,
        private var shouldCreateEvent: Boolean? = null
) {

    constructor(futureVisitDetailsViewModel: FutureVisitDetailsViewModel) : this(futureVisitDetailsViewModel.title, futureVisitDetailsViewModel.description, futureVisitDetailsViewModel.shouldCreateEvent)

    fun title(title: String): FutureVisitDetailsViewModelBuilder {

        this.title = title
        return this
    }

    fun description(description: String): FutureVisitDetailsViewModelBuilder {

        this.description = description
        return this
    }

    fun shouldCreateEvent(shouldCreateEvent: Boolean): FutureVisitDetailsViewModelBuilder {

        this.shouldCreateEvent = shouldCreateEvent
        return this
    }

    /**
     * Throws IllegalArgumentException naming the first unset field, checked in title, description,
     * shouldCreateEvent order, so a fresh builder fails until all three setters have run.
     */
    fun build(): FutureVisitDetailsViewModel {
        return FutureVisitDetailsViewModel(
                title ?: throw IllegalArgumentException("title is mandatory!!!"),
                description ?: throw IllegalArgumentException("description is mandatory!!!"),
                shouldCreateEvent ?: throw IllegalArgumentException("shouldCreateEvent is mandatory!!!")
        )
    }
}
