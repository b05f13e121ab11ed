/*
 * Collects values for the nine Optional fields of MdlCustomerSupportMessageInfo. It is seeded from
 * an existing instance, each setter replaces one field, and build passes all nine fields to the
 * data class constructor.
 */
package com.raldafen.models.model

import com.google.common.base.Optional

/**
 * With no argument the seed is MdlCustomerSupportMessageInfo(), whose fields are all
 * Optional.absent().
 */
class MdlCustomerSupportMessageInfoBuilder(
    mdlCustomerSupportMessageInfo: MdlCustomerSupportMessageInfo = MdlCustomerSupportMessageInfo()
) {

    /**
     * Each private var copies the seed's field of the same name and keeps it until a setter
     * replaces it.
     */
    private var id: Optional<Int> = mdlCustomerSupportMessageInfo.id
    private var dateTime: Optional<String> = mdlCustomerSupportMessageInfo.dateTime
    private var from: Optional<String> = mdlCustomerSupportMessageInfo.from
    private var fromId: Optional<Int> = mdlCustomerSupportMessageInfo.fromId
    private var to: Optional<String> = mdlCustomerSupportMessageInfo.to
    private var toId: Optional<Int> = mdlCustomerSupportMessageInfo.toId
    private var subject: Optional<String> = mdlCustomerSupportMessageInfo.subject
    private var message: Optional<String> = mdlCustomerSupportMessageInfo.message
    private var unreadStatus: Optional<Boolean> = mdlCustomerSupportMessageInfo.unreadStatus

    /**
     * Every setter wraps its argument with Optional.fromNullable, so null clears the field to
     * absent; each one returns this builder for chaining.
     */
    fun id(id: Int?) = apply { this.id = Optional.fromNullable(id) }

    fun dateTime(dateTime: String?) = apply { this.dateTime = Optional.fromNullable(dateTime) }

    fun from(from: String?) = apply { this.from = Optional.fromNullable(from) }

    fun fromId(fromId: Int?) = apply { this.fromId = Optional.fromNullable(fromId) }

    fun to(to: String?) = apply { this.to = Optional.fromNullable(to) }

    fun toId(toId: Int?) = apply { this.toId = Optional.fromNullable(toId) }

    fun subject(subject: String?) = apply { this.subject = Optional.fromNullable(subject) }

    fun message(message: String?) = apply { this.message = Optional.fromNullable(message) }

    fun unreadStatus(unreadStatus: Boolean?) =
        apply { this.unreadStatus = Optional.fromNullable(unreadStatus) }

    /**
     * Arguments are passed by position, so their order must match the data class constructor. from
     * and to are both Optional<String>, and fromId and toId are both Optional<Int>, so swapping
     * one pair would still compile but would fill the wrong fields.
     */
    fun build() = MdlCustomerSupportMessageInfo(
        id,
        dateTime,
        from,
        fromId,
        to,
        toId,
        subject,
        message,
        unreadStatus
    )
}
