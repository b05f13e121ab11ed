/*
 * Holds the send-message request body, which Gson serializes under snake_case keys; each field is
 * a Guava Optional, and the message type defaults to follow_up.
 */
package com.raldafen.models.api

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName
import com.raldafen.models.model.MdlTextMessage

data class MdlSendMessageRequest(

    @SerializedName("message_type")
    val messageType: Optional<String> = Optional.of("follow_up"),

    @SerializedName("message")
    val message: Optional<MdlTextMessage> = Optional.absent()
) {
  companion object {
    @JvmStatic fun builder(): MdlSendMessageRequestBuilder {
      // The builder starts from a default request, so its message type is follow_up until a setter
      // changes it.
      return MdlSendMessageRequestBuilder()
    }
  }
}
