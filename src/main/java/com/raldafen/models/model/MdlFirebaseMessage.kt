/*
 * Describes one outgoing Firebase push message, with every field wrapped in a Guava Optional and
 * tied to its JSON key through Gson's SerializedName. Target fields (to, registration_ids,
 * condition) start absent. So do collapse_key, restricted_package_name and data. Priority defaults
 * to high, content_available and dry_run to false, and time_to_live to 0. The companion builder()
 * is the usual entry point for composing a message field by field.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName
import com.raldafen.models.enumz.MdlFirebaseMessagePriority

data class MdlFirebaseMessage(
    @SerializedName(value = "to") val to: Optional<String> = Optional.absent(),
    @SerializedName(value = "registration_ids") val registrationIds: Optional<Set<String>> = Optional.absent(),
    @SerializedName(value = "condition") val condition: Optional<String> = Optional.absent(),
    @SerializedName(value = "collapse_key") val collapseKey: Optional<String> = Optional.absent(),
    @SerializedName(value = "priority") val priority: Optional<MdlFirebaseMessagePriority> = Optional.of(MdlFirebaseMessagePriority.PRIORITY_HIGH),
    @SerializedName(value = "content_available") val contentAvailable: Optional<Boolean> = Optional.of(false),
    @SerializedName(value = "time_to_live") val timeToLive: Optional<Long> = Optional.of(0L),
    @SerializedName(value = "restricted_package_name") val restrictedPackageName: Optional<String> = Optional.absent(),
    @SerializedName(value = "dry_run") val dryRun: Optional<Boolean> = Optional.of(false),
    @SerializedName(value = "data") val data: Optional<Map<String, String>> = Optional.absent()
) {
    companion object {
        /**
         * JvmStatic lets Java callers write MdlFirebaseMessage.builder() instead of going through
         * Companion.
         */
        @JvmStatic
        fun builder(): MdlFirebaseMessageBuilder {
            return MdlFirebaseMessageBuilder()
        }
    }
}
