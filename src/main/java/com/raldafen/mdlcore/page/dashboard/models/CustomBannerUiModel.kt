/*
 * Builds the dashboard's custom banner model from a patient's affiliation branding. The banner
 * HTML is scanned twice: once for the text between `</i>` and `<a`, and once for the link between
 * `href="` and `target`. The two hex color strings are parsed into color ints. The values reach
 * the immutable model through CustomBannerUiModelBuilder, which turns nulls into absent Optionals.
 * Parse failures are logged and give null instead of throwing, so a malformed banner just leaves
 * fields absent.
 */
package com.raldafen.mdlcore.page.dashboard.models

import android.graphics.Color
import com.google.common.base.Optional
import com.raldafen.mdlcore.util.LogUtil
import com.raldafen.models.model.MdlPatient

/**
 * Every field defaults to absent, so CustomBannerUiModel() is the empty banner that the builder
 * starts from.
 */
data class CustomBannerUiModel(
    val textMessage: Optional<String> = Optional.absent(),
    val learnMoreURL: Optional<String> = Optional.absent(),
    val textColor: Optional<Int> = Optional.absent(),
    val backgroundColor: Optional<Int> = Optional.absent()
) {
    companion object {
        @JvmStatic
        fun builder(): CustomBannerUiModelBuilder = CustomBannerUiModelBuilder()

        @JvmStatic
        fun from(patient: MdlPatient): CustomBannerUiModel {
            // This is null when any link of the affiliation, branding or HTML chain is absent, or
            // when the text markers are not found.
            val bannerMessageFormatted =
                patient.affiliationInfo.orNull()?.branding?.orNull()?.bannerMessageHTML?.orNull()
                    ?.let { getMessageFromHtmlFormattedString(it) }
            var bannerMessageLink: String? = null
            var bannerMessageTextColor: Int? = null
            var bannerMessageBGColor: Int? = null

            // The link and colors are only read when a message was extracted; otherwise all four
            // fields stay absent.
            if (bannerMessageFormatted != null) {
                bannerMessageLink = patient.affiliationInfo.orNull()?.branding?.orNull()?.bannerMessageHTML?.orNull()?.let {
                    getUrlFromHtmlFormattedString(it)
                }
                // A missing color falls back to "-1", which parseColor rejects, so getColor
                // returns null and that color stays absent.
                val textColorHex = patient.affiliationInfo.orNull()?.branding?.orNull()?.bannerMessageHTMLTextColor?.or("-1") ?: "-1"
                bannerMessageTextColor = getColor(textColorHex)
                val backgroundColorHex = patient.affiliationInfo.orNull()?.branding?.orNull()?.bannerMessageHTMLBackgroundColor?.or("-1") ?: "-1"
                bannerMessageBGColor = getColor(backgroundColorHex)
            }

            return builder()
                .textMessage(bannerMessageFormatted)
                .learnMoreURL(bannerMessageLink)
                .textColor(bannerMessageTextColor)
                .backgroundColor(bannerMessageBGColor)
                .build()
        }

        private fun getColor(color: String): Int? {
            var bannerMessageColor: Int? = null
            try {
                bannerMessageColor = Color.parseColor(color)
            } catch (e: IllegalArgumentException) {
                LogUtil.d(this, "${this::class.java.name} - ${e.message} - color: $color")
            }

            return bannerMessageColor
        }

        private fun getUrlFromHtmlFormattedString(message: String?): String? {
            if (message == null) return null
            // Skip past `href="` and stop before the `" target` that follows the link
            val hrefIndex = message.indexOf("href=", 0, true)
            // The +6 steps over the six characters of `href="`. For example, href at index 10
            // gives start 16, and target at index 30 gives end 28, which drops the closing quote
            // and the space before target.
            val startIndex = if (hrefIndex == -1) -1 else hrefIndex + 6
            // The search is case-insensitive and starts from the link, so any `target` before the
            // href is ignored.
            val targetIndex = message.indexOf("target", startIndex, true)
            val endIndex = if (hrefIndex == -1 || targetIndex == -1) -1 else targetIndex - 2

            return getSubstringFromString(message, startIndex, endIndex)
        }

        private fun getMessageFromHtmlFormattedString(message: String?): String? {
            if (message == null) return null
            // The message text sits between the closing </i> tag and the opening <a tag
            val italicEndIndex = message.indexOf("</i>", 0, true)
            // The +4 skips the four characters of `</i>`. With no `</i>` the start stays -1, and
            // the substring helper rejects it even if `<a` is found.
            val startIndex = if (italicEndIndex == -1) -1 else italicEndIndex + 4
            val endIndex = message.indexOf("<a", startIndex, true)

            return getSubstringFromString(message, startIndex, endIndex)
        }

        private fun getSubstringFromString(message: String, startIndex: Int, endIndex: Int): String? {
            var subStringMessage: String? = null
            // An index of -1 means a marker was missing. If end lies before start, substring
            // throws and the catch returns null instead.
            if (startIndex != -1 && endIndex != -1) {
                try {
                    subStringMessage = message.substring(startIndex, endIndex).trim()
                } catch (e: Exception) {
                    LogUtil.e(this, "${this::class.java.name} - ${e.message} - there was an issue with substring or while trimming: $message")
                }
            } else {
                LogUtil.e(this, "${this::class.java.name} - no index found for message")
            }
            return subStringMessage
        }
    }

    fun toBuilder(): CustomBannerUiModelBuilder {
        return CustomBannerUiModelBuilder(this)
    }

    /**
     * A message that was extracted but trimmed to "" counts as not present, even though the
     * Optional holds a value.
     */
    fun isPresent() = !textMessage.orNull().isNullOrEmpty()
}
