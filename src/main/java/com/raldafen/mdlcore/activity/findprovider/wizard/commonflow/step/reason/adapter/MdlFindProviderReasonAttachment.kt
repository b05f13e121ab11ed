/*
 * Holds one entry for the reason step's attachment list. An entry is either an attachment carrying
 * a Uri or the add-attachment entry, and viewType tells them apart. The companion factories go
 * through the builder, which starts at ATTACHMENT, so withUri only needs to set the uri.
 */
package com.raldafen.mdlcore.activity.findprovider.wizard.commonflow.step.reason.adapter

import android.net.Uri

import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfAttachImageWidget

data class MdlFindProviderReasonAttachment(
        val viewType: FwfAttachImageWidget.MdlFindProviderReasonAttachmentAdapter.ViewType,
        val uri: Uri?) {

    /**
     * True only for the entry made by withAdd; an attachment entry returns false even when its uri
     * is null.
     */
    fun isAddAttachment(): Boolean {
        return FwfAttachImageWidget.MdlFindProviderReasonAttachmentAdapter.ViewType.ADD == viewType
    }

    companion object {
        private fun builder(): MdlFindProviderReasonAttachmentBuilder {
            return MdlFindProviderReasonAttachmentBuilder()
                    .viewType(FwfAttachImageWidget.MdlFindProviderReasonAttachmentAdapter.ViewType.ATTACHMENT)
        }

        @JvmStatic
        fun withUri(pAttachmentUri: Uri): MdlFindProviderReasonAttachment {
            return builder()
                    .uri(pAttachmentUri)
                    .build()
        }

        /**
         * The add entry is built without a uri, so its uri stays null.
         */
        @JvmStatic
        fun withAdd(): MdlFindProviderReasonAttachment {
            return builder()
                    .viewType(FwfAttachImageWidget.MdlFindProviderReasonAttachmentAdapter.ViewType.ADD)
                    .build()
        }
    }
}
