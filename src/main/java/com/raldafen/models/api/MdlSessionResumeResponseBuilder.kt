/*
 * Fluent builder for MdlSessionResumeResponse that copies its configuration from a seed response,
 * or a default one, and lets callers replace it before build().
 */
package com.raldafen.models.api

import com.google.common.base.Optional
import com.raldafen.models.model.MdlSessionResumeConfiguration

class MdlSessionResumeResponseBuilder(mdlSessionResumeResponse: MdlSessionResumeResponse = MdlSessionResumeResponse()) {
  private var configuration: Optional<MdlSessionResumeConfiguration> = mdlSessionResumeResponse.configuration

  fun configuration(configuration: MdlSessionResumeConfiguration?): MdlSessionResumeResponseBuilder {
    // Null becomes absent, clearing a copied configuration rather than keeping it.
    this.configuration = Optional.fromNullable(configuration)
    return this
  }

  fun build(): MdlSessionResumeResponse {
    return MdlSessionResumeResponse(configuration)
  }
}
