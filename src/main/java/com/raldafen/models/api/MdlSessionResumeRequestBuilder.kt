/*
 * Builds an MdlSessionResumeRequest holding an optional session restore type, starting from a
 * default request or from the value copied from an existing one.
 */
package com.raldafen.models.api

import com.google.common.base.Optional
import com.raldafen.models.enumz.MdlSessionRestoreType

class MdlSessionResumeRequestBuilder(mdlSessionResumeRequest: MdlSessionResumeRequest = MdlSessionResumeRequest()) {
  private var sessionRestoreType: Optional<MdlSessionRestoreType> = mdlSessionResumeRequest.sessionRestoreType

  fun sessionRestoreType(sessionRestoreType: MdlSessionRestoreType?): MdlSessionResumeRequestBuilder {
    // Optional.fromNullable turns null into absent, so passing null clears any restore type copied
    // from the seed request.
    this.sessionRestoreType = Optional.fromNullable(sessionRestoreType)
    return this
  }

  fun build(): MdlSessionResumeRequest {
    return MdlSessionResumeRequest(sessionRestoreType)
  }
}
