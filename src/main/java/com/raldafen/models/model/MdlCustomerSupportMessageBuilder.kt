/*
 * Holds the three Optional fields of a MdlCustomerSupportMessage in mutable state, lets chained
 * setter calls replace them, and then creates a new message from whatever the fields hold when
 * build is called.
 */
package com.raldafen.models.model

import com.google.common.base.Optional

/**
 * Builder for data class MdlCustomerSupportMessage.
 * Builder setters take nullable values. Built result fields are Optional.
 */
class MdlCustomerSupportMessageBuilder(mdlCustomerSupportMessage: MdlCustomerSupportMessage = MdlCustomerSupportMessage()) {

    /**
     * Each field starts with the constructor argument's value, so a field that no setter touches
     * keeps the value it had in that message.
     */
    private var userId: Optional<Int> = mdlCustomerSupportMessage.userId
    private var subject: Optional<String> = mdlCustomerSupportMessage.subject
    private var body: Optional<String> = mdlCustomerSupportMessage.body

    /**
     * A null argument stores Optional.absent(), which clears any value set before; apply returns
     * this builder so calls can chain.
     */
    fun userId(userId: Int?) = apply { this.userId = Optional.fromNullable(userId) }

    fun subject(subject: String?) = apply { this.subject = Optional.fromNullable(subject) }

    fun body(body: String?) = apply { this.body = Optional.fromNullable(body) }

    /**
     * Building does not reset the fields, so the builder can be called again to make more
     * messages.
     */
    fun build() = MdlCustomerSupportMessage(userId, subject, body)
}
