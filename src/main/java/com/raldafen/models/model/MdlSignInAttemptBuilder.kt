/*
 * Builder for MdlSignInAttempt that copies both fields of a source attempt, lets each be
 * overwritten, and produces a new instance.
 */
package com.raldafen.models.model

import com.google.common.base.Optional

class MdlSignInAttemptBuilder(mdlSignInAttempt: MdlSignInAttempt = MdlSignInAttempt()) {
  private var signIn: Optional<MdlSignIn> = mdlSignInAttempt.signIn
  private var rememberUsername: Optional<Boolean> = mdlSignInAttempt.rememberUsername

  fun signIn(signIn: MdlSignIn?) =
      apply { this.signIn = Optional.fromNullable(signIn) }

  /**
   * Passing null makes the flag absent rather than false.
   */
  fun rememberUsername(rememberUsername: Boolean?) =
      apply { this.rememberUsername = Optional.fromNullable(rememberUsername) }

  fun build() = MdlSignInAttempt(signIn, rememberUsername)
}
