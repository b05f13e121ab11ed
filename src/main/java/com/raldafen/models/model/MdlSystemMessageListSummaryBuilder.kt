/*
 * Builds an immutable MdlSystemMessageListSummary by copying six Optional fields from a seed
 * summary, which is a default-constructed one when none is given. The setters can overwrite those
 * fields, and build passes them all to the constructor. Each setter wraps its nullable argument
 * with Optional.fromNullable, so passing null clears a field to absent rather than keeping the
 * seed value. Setters return the builder itself so calls chain, and each build call creates a new
 * summary from the current state.
 */
package com.raldafen.models.model

import com.google.common.base.Optional

class MdlSystemMessageListSummaryBuilder(mdlSystemMessageListSummary: MdlSystemMessageListSummary = MdlSystemMessageListSummary()) {

    private var providerId: Optional<Int> =
        mdlSystemMessageListSummary.providerId
    private var photoUrl: Optional<String> =
        mdlSystemMessageListSummary.photoUrl
    private var title1: Optional<String> =
        mdlSystemMessageListSummary.title1
    private var title2: Optional<String> =
        mdlSystemMessageListSummary.title2
    private var unreadCount: Optional<Int> =
        mdlSystemMessageListSummary.unreadCount
    private var mostRecentMessage: Optional<MdlTextMessage> =
        mdlSystemMessageListSummary.mostRecentMessage

    /**
     * A null argument becomes Optional.absent(), so providerId(null) after seeding with id 7
     * yields a summary with no id.
     */
    fun providerId(providerId: Int?): MdlSystemMessageListSummaryBuilder {
        this.providerId = Optional.fromNullable(providerId)
        return this
    }

    fun photoUrl(photoUrl: String?): MdlSystemMessageListSummaryBuilder {
        this.photoUrl = Optional.fromNullable(photoUrl)
        return this
    }

    fun title1(title1: String?): MdlSystemMessageListSummaryBuilder {
        this.title1 = Optional.fromNullable(title1)
        return this
    }

    fun title2(title2: String?): MdlSystemMessageListSummaryBuilder {
        this.title2 = Optional.fromNullable(title2)
        return this
    }

    fun unreadCount(unreadCount: Int?): MdlSystemMessageListSummaryBuilder {
        this.unreadCount = Optional.fromNullable(unreadCount)
        return this
    }

    fun mostRecentMessage(mostRecentMessage: MdlTextMessage?): MdlSystemMessageListSummaryBuilder {
        this.mostRecentMessage = Optional.fromNullable(mostRecentMessage)
        return this
    }


    fun build(): MdlSystemMessageListSummary {
        // The arguments are positional, so their order must match the summary constructor's
        // parameter order.
        return MdlSystemMessageListSummary(
            providerId,
            photoUrl,
            title1,
            title2,
            unreadCount,
            mostRecentMessage
        )
    }
}
