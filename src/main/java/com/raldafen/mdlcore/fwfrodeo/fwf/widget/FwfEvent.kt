/*
 * Defines an immutable event with a type, a source object and an optional payload, plus a builder
 * that checks the type and source are present. Events whose payload needs a different type are
 * rebuilt through the builder, keeping the type and source and swapping or re-typing the payload.
 */
package com.raldafen.mdlcore.fwfrodeo.fwf.widget

import com.google.common.base.Optional
import com.raldafen.mdlcore.fwfrodeo.fwf.enumz.FwfEventType

data class FwfEvent<T>(
    val eventType: FwfEventType,
    val source: Any,
    val payload: Optional<T> = Optional.absent()
) {
    /**
     * Compares with equals, not identity, so an equal but distinct source object also matches.
     */
    fun isSource(source: Any) = this.source == source

    /**
     * Builds a copy of this event with the payload replaced; a null argument becomes an absent
     * payload through the nullable overload.
     */
    fun <U> castPayload(payload: U) =
        builder<U>()
            .eventType(eventType)
            .source(source)
            .payload(payload)
            .build()

    class Builder<T>(private var eventType: FwfEventType? = null, private var source: Any? = null, private var payload: Optional<T> = Optional.absent()) {
        fun eventType(eventType: FwfEventType) = apply {
            this.eventType = eventType
        }
        fun source(source: Any) = apply {
            this.source = source
        }
        fun payload(payload: T?) = apply {
            this.payload = Optional.fromNullable(payload)
        }
        fun payload(payload: Optional<T>) = apply {
            this.payload = payload
        }
        // Throws IllegalArgumentException if eventType or source was never set; the payload
        // defaults to absent.
        fun build() = FwfEvent<T>(
            eventType = eventType ?: throw IllegalArgumentException("eventType must not be null!"),
            source = source ?: throw IllegalArgumentException("source must not be null!"),
            payload = payload)
    }

    companion object {
        @JvmStatic
        fun <T> builder() = Builder<T>()

        /** Rebuilds the event with its payload treated as type [T]. */
        @JvmStatic
        fun <T> castPayload(originalEvent: FwfEvent<*>): FwfEvent<T> {
            // orNull turns an absent payload into null, which the builder stores as absent again.
            return builder<T>()
                .eventType(originalEvent.eventType)
                .source(originalEvent.source)
                .payload(originalEvent.payload.orNull() as? T)
                .build()
        }
    }
}
