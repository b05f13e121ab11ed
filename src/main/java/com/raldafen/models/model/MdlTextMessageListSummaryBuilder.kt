/*
 * Builds MdlTextMessageListSummary values. The constructor seeds all seven fields from a given
 * summary, an all-absent one by default. Each setter replaces one field and returns the builder
 * for chaining, and build() creates a new summary from the current fields. Setters can run in any
 * order and build() can run more than once.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import java.util.Calendar

/**
 * Seeding from an existing summary supports edits such as builder(s).unreadCount(0).build(), which
 * keeps every other field of s.
 */
class MdlTextMessageListSummaryBuilder(
    mdlTextMessageListSummary: MdlTextMessageListSummary = MdlTextMessageListSummary()
) {
    private var providerId = mdlTextMessageListSummary.providerId
    private var photoUrl = mdlTextMessageListSummary.photoUrl
    private var title1 = mdlTextMessageListSummary.title1
    private var title2 = mdlTextMessageListSummary.title2
    private var unreadCount = mdlTextMessageListSummary.unreadCount
    private var mostRecentMessageBody = mdlTextMessageListSummary.mostRecentMessageBody
    private var lastMessageAt = mdlTextMessageListSummary.lastMessageAt

    /**
     * A null argument stores Optional.absent(), so it erases a seeded value; for example
     * providerId(null) on a builder seeded with providerId 7 builds a summary with no providerId.
     */
    fun providerId(providerId: Int?): MdlTextMessageListSummaryBuilder {
        this.providerId = Optional.fromNullable(providerId)
        return this
    }

    fun photoUrl(photoUrl: String?): MdlTextMessageListSummaryBuilder {
        this.photoUrl = Optional.fromNullable(photoUrl)
        return this
    }

    fun title1(title1: String?): MdlTextMessageListSummaryBuilder {
        this.title1 = Optional.fromNullable(title1)
        return this
    }

    fun title2(title2: String?): MdlTextMessageListSummaryBuilder {
        this.title2 = Optional.fromNullable(title2)
        return this
    }

    fun unreadCount(unreadCount: Int?): MdlTextMessageListSummaryBuilder {
        this.unreadCount = Optional.fromNullable(unreadCount)
        return this
    }

    fun mostRecentMessageBody(mostRecentMessageBody: String?): MdlTextMessageListSummaryBuilder {
        this.mostRecentMessageBody = Optional.fromNullable(mostRecentMessageBody)
        return this
    }

    fun lastMessageAt(lastMessageAt: Calendar?): MdlTextMessageListSummaryBuilder {
        this.lastMessageAt = Optional.fromNullable(lastMessageAt)
        return this
    }

    /**
     * Its return type is inferred as MdlTextMessageListSummary, and the Optionals, including the
     * one holding the Calendar, are passed by reference rather than copied.
     */
    fun build() = MdlTextMessageListSummary(
        providerId = providerId,
        photoUrl = photoUrl,
        title1 = title1,
        title2 = title2,
        unreadCount = unreadCount,
        mostRecentMessageBody = mostRecentMessageBody,
        lastMessageAt = lastMessageAt
    )
}
