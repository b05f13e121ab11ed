/*
 * Request body for resuming a session. It carries the restore type under the session_restore key
 * as a Guava Optional that is absent by default, and it can be built through a builder or in one
 * step with a given type.
 */
package com.raldafen.models.api

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName
import com.raldafen.models.enumz.MdlSessionRestoreType

data class MdlSessionResumeRequest(
  @SerializedName("session_restore")
  val sessionRestoreType: Optional<MdlSessionRestoreType> = Optional.absent()
) {
  companion object {
    /**
     * Each call returns a new builder, so no state is shared between requests built this way.
     */
    @JvmStatic fun builder(): MdlSessionResumeRequestBuilder {
      return MdlSessionResumeRequestBuilder()
    }

    //Helper method that makes basic construction easier
    @JvmStatic fun withSessionRestoreType(pSessionRestoreType: MdlSessionRestoreType): MdlSessionResumeRequest {
      return builder().sessionRestoreType(pSessionRestoreType).build()
    }
  }
}
