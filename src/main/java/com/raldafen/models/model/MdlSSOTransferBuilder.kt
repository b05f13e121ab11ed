/*
 * Builds MdlSSOTransfer instances in the same way as the detail builder. Fields are seeded from a
 * given instance, each setter wraps its argument with Optional.fromNullable and returns this
 * builder for chaining, and build passes all six fields by position.
 */
package com.raldafen.models.model

import com.google.common.base.Optional

class MdlSSOTransferBuilder(mdlSSOTransfer: MdlSSOTransfer = MdlSSOTransfer()) {

  private var isCompleted: Optional<Boolean> = mdlSSOTransfer.isCompleted
  private var isEligible: Optional<Boolean> = mdlSSOTransfer.isEligible
  private var reason: Optional<String> = mdlSSOTransfer.reason
  private var token: Optional<String> = mdlSSOTransfer.token
  private var subscriberId: Optional<String> = mdlSSOTransfer.subscriberId
  private var memberId: Optional<String> = mdlSSOTransfer.memberId

  /**
   * A null Boolean stores absent, so isCompleted(null) clears the flag instead of setting it to
   * false.
   */
  fun isCompleted(isCompleted: Boolean?)= apply { this.isCompleted = Optional.fromNullable(isCompleted) }

  fun isEligible(isEligible: Boolean?)= apply { this.isEligible = Optional.fromNullable(isEligible) }

  fun reason(reason: String?)= apply { this.reason = Optional.fromNullable(reason) }

  fun token(token: String?)= apply { this.token = Optional.fromNullable(token) }

  fun subscriberId(subscriberId: String?)= apply { this.subscriberId = Optional.fromNullable(subscriberId) }

  fun memberId(memberId: String?)= apply { this.memberId = Optional.fromNullable(memberId) }

  /**
   * The argument order follows the declaration order of MdlSSOTransfer's constructor shown above,
   * so the two must be kept aligned when a field is added.
   */
  fun build(): MdlSSOTransfer = MdlSSOTransfer(
      isCompleted,
      isEligible,
      reason,
      token,
      subscriberId,
      memberId
  )
}
