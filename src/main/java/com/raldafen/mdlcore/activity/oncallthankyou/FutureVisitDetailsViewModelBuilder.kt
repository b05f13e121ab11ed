/*
 * Assembles a FutureVisitDetailsViewModel step by step. Each setter stores its value in a nullable
 * field and returns the same builder, so calls chain in any order. build() then checks the fields
 * in declaration order and throws IllegalArgumentException for the first one that is still null.
 * The secondary constructor copies an existing model, so a caller can change a few fields and
 * rebuild.
 */
package com.raldafen.mdlcore.activity.oncallthankyou

import java.util.TimeZone

class FutureVisitDetailsViewModelBuilder(
        private var title: String? = null,
        private var description: String? = null,
        private var startTime: Long? = null,
        private var endTime: Long? = null,
        private var timeZone: TimeZone? = null,
        private var shouldCreateEvent: Boolean? = null) {

    /**
     * Seeds every field from an existing model, so only the fields being changed need setters
     * before build().
     */
    constructor(futureVisitDetailsViewModel: FutureVisitDetailsViewModel) : this(
            title = futureVisitDetailsViewModel.title,
            description = futureVisitDetailsViewModel.description,
            startTime = futureVisitDetailsViewModel.startTime,
            endTime = futureVisitDetailsViewModel.endTime,
            timeZone = futureVisitDetailsViewModel.timeZone,
            shouldCreateEvent = futureVisitDetailsViewModel.shouldCreateEvent)

    fun title(title: String) = apply { this.title = title }
    fun description(description: String) = apply { this.description = description }
    fun startTime(startTime: Long) = apply { this.startTime = startTime }
    fun endTime(endTime: Long) = apply { this.endTime = endTime }
    fun timeZone(timeZone: TimeZone) = apply { this.timeZone = timeZone }
    fun shouldCreateEvent(shouldCreateEvent: Boolean) = apply { this.shouldCreateEvent = shouldCreateEvent }

    /**
     * The setters don't accept null, so a field is null only if it was never given a value. For
     * example, a builder with only title set fails on description.
     */
    fun build(): FutureVisitDetailsViewModel {
        return FutureVisitDetailsViewModel(
                title = title ?: throw IllegalArgumentException("title is mandatory!!!"),
                description = description ?: throw IllegalArgumentException("description is mandatory!!!"),
                startTime = startTime ?: throw IllegalArgumentException("startTime is mandatory!!!"),
                endTime = endTime ?: throw IllegalArgumentException("endTime is mandatory!!!"),
                timeZone = timeZone ?: throw IllegalArgumentException("timeZone is mandatory!!!"),
                shouldCreateEvent = shouldCreateEvent ?: throw IllegalArgumentException("shouldCreateEvent is mandatory!!!"))
    }
}
