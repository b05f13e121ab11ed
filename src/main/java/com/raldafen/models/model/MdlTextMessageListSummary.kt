/*
 * Holds one message-list summary whose seven fields are Guava Optionals defaulting to absent, so
 * MdlTextMessageListSummary() is an all-absent value; @JvmStatic exposes builder() to Java as a
 * plain static method.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import java.util.Calendar

data class MdlTextMessageListSummary(
    val providerId: Optional<Int> = Optional.absent(),
    val photoUrl: Optional<String> = Optional.absent(),
    val title1: Optional<String> = Optional.absent(),
    val title2: Optional<String> = Optional.absent(),
    val unreadCount: Optional<Int> = Optional.absent(),
    val mostRecentMessageBody: Optional<String> = Optional.absent(),
    val lastMessageAt: Optional<Calendar> = Optional.absent()
) {
    companion object {
        @JvmStatic
        fun builder() = MdlTextMessageListSummaryBuilder()
    }
}
