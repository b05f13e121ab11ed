/*
 * Fluent mutable builder for MdlFirebaseMessage. Each private field is copied from a seed message,
 * which by default is a message with all its defaults. Each setter replaces one field and returns
 * this builder, so calls chain. build() then packs the current values into a new message. A null
 * argument makes that field absent, and build() can be called again after more setters.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.raldafen.models.enumz.MdlFirebaseMessagePriority

/**
 * Passing an existing message lets a caller change a few fields of a copy while keeping the rest
 * as they were.
 */
class MdlFirebaseMessageBuilder(mdlFirebaseMessage: MdlFirebaseMessage = MdlFirebaseMessage()) {

    private var to: Optional<String> = mdlFirebaseMessage.to
    private var registrationIds: Optional<Set<String>> = mdlFirebaseMessage.registrationIds
    private var condition: Optional<String> = mdlFirebaseMessage.condition
    private var collapseKey: Optional<String> = mdlFirebaseMessage.collapseKey
    private var priority: Optional<MdlFirebaseMessagePriority> = mdlFirebaseMessage.priority
    private var contentAvailable: Optional<Boolean> = mdlFirebaseMessage.contentAvailable
    private var timeToLive: Optional<Long> = mdlFirebaseMessage.timeToLive
    private var restrictedPackageName: Optional<String> = mdlFirebaseMessage.restrictedPackageName
    private var dryRun: Optional<Boolean> = mdlFirebaseMessage.dryRun
    private var data: Optional<Map<String, String>> = mdlFirebaseMessage.data

    fun to(to: String?): MdlFirebaseMessageBuilder {
        // fromNullable turns null into absent, so to(null) clears a target set earlier instead of
        // failing.
        this.to = Optional.fromNullable(to)
        return this
    }

    fun registrationIds(registrationIds: Set<String>?): MdlFirebaseMessageBuilder {
        this.registrationIds = Optional.fromNullable(registrationIds)
        return this
    }

    fun condition(condition: String?): MdlFirebaseMessageBuilder {
        this.condition = Optional.fromNullable(condition)
        return this
    }

    fun collapseKey(collapseKey: String?): MdlFirebaseMessageBuilder {
        this.collapseKey = Optional.fromNullable(collapseKey)
        return this
    }

    fun priority(priority: MdlFirebaseMessagePriority?): MdlFirebaseMessageBuilder {
        // priority(null) drops the high-priority default entirely; the field becomes absent, not
        // reset to high.
        this.priority = Optional.fromNullable(priority)
        return this
    }

    fun contentAvailable(contentAvailable: Boolean?): MdlFirebaseMessageBuilder {
        this.contentAvailable = Optional.fromNullable(contentAvailable)
        return this
    }

    /**
     * Boolean and Long arrive boxed and nullable here, so timeToLive(null) leaves the field absent
     * rather than at its default of 0.
     */
    fun timeToLive(timeToLive: Long?): MdlFirebaseMessageBuilder {
        this.timeToLive = Optional.fromNullable(timeToLive)
        return this
    }

    fun restrictedPackageName(restrictedPackageName: String?): MdlFirebaseMessageBuilder {
        this.restrictedPackageName = Optional.fromNullable(restrictedPackageName)
        return this
    }

    fun dryRun(dryRun: Boolean?): MdlFirebaseMessageBuilder {
        this.dryRun = Optional.fromNullable(dryRun)
        return this
    }

    fun data(data: Map<String, String>?): MdlFirebaseMessageBuilder {
        this.data = Optional.fromNullable(data)
        return this
    }

    fun build(): MdlFirebaseMessage {
        // Arguments are positional and must follow the constructor's parameter order. Four of them
        // share the type Optional<String>, so swapping two of those would still compile.
        return MdlFirebaseMessage(
            to,
            registrationIds,
            condition,
            collapseKey,
            priority,
            contentAvailable,
            timeToLive,
            restrictedPackageName,
            dryRun,
            data
        )
    }
}
