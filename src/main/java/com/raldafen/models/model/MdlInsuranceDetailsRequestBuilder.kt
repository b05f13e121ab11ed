/*
 * Assembles MdlInsuranceDetailsRequest values by copying the single Optional field from a starting
 * request, letting one setter replace it, and creating a new request in build().
 */
package com.raldafen.models.model

import com.google.common.base.Optional

class MdlInsuranceDetailsRequestBuilder {

  private var insuranceDetails: Optional<MdlInsuranceDetails>

  constructor() : this(MdlInsuranceDetailsRequest()) {}

  constructor(mdlInsuranceDetailsRequest: MdlInsuranceDetailsRequest) {
    this.insuranceDetails = mdlInsuranceDetailsRequest.insuranceDetails
  }

  /**
   * A null argument sets the field to absent, so the built request carries no insurance details.
   */
  fun insuranceDetails(insuranceDetails: MdlInsuranceDetails?): MdlInsuranceDetailsRequestBuilder {
    this.insuranceDetails = Optional.fromNullable(insuranceDetails)
    return this
  }

  fun build(): MdlInsuranceDetailsRequest {
    return MdlInsuranceDetailsRequest(insuranceDetails)
  }
}
