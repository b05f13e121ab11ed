/*
 * Builds an MdlCheckAppVersionCompatibilityResponse from a seed response's three Optional values,
 * which are all absent for the default seed. Chained setters replace single values, and build
 * passes them on by position.
 */
package com.raldafen.models.model

import com.google.common.base.Optional

@Suppress("MemberVisibilityCanBePrivate", "unused")
class MdlCheckAppVersionCompatibilityResponseBuilder(mdlCheckAppVersionCompatibilityResponse: MdlCheckAppVersionCompatibilityResponse = MdlCheckAppVersionCompatibilityResponse())  {
  private var mobileVersion: Optional<String> = mdlCheckAppVersionCompatibilityResponse.mobileVersion
  private var upgrade: Optional<Int> = mdlCheckAppVersionCompatibilityResponse.upgrade
  private var message: Optional<String> = mdlCheckAppVersionCompatibilityResponse.message

  fun mobileVersion(mobileVersion: String?) = apply { this.mobileVersion = Optional.fromNullable(mobileVersion) }
  /**
   * upgrade(null) stores absent, while upgrade(0) stores a present 0, so the two stay
   * distinguishable.
   */
  fun upgrade(upgrade: Int?) = apply { this.upgrade = Optional.fromNullable(upgrade) }
  fun message(message: String?) = apply { this.message = Optional.fromNullable(message) }

  /**
   * The arguments are positional, so they must stay in the constructor's order: mobileVersion,
   * upgrade, message. Swapping mobileVersion and message would still compile, because both have
   * type Optional<String>.
   */
  fun build(): MdlCheckAppVersionCompatibilityResponse = MdlCheckAppVersionCompatibilityResponse(mobileVersion, upgrade, message)

}
