/*
 * Mutable builder for MdlFamilyAccount that starts from an existing account's member list and
 * creates a new account from it.
 */
package com.raldafen.models.model

import com.google.common.base.Optional

class MdlFamilyAccountBuilder @JvmOverloads constructor(mdlFamilyAccount: MdlFamilyAccount = MdlFamilyAccount()) {

  private var familyMembers: Optional<List<MdlFamilyMember>>

  init {
    this.familyMembers = mdlFamilyAccount.familyMembers
  }

  /**
   * Passing null stores Optional.absent(), clearing the list.
   */
  fun familyMembers(familyMembers: List<MdlFamilyMember>?): MdlFamilyAccountBuilder {
    this.familyMembers = Optional.fromNullable(familyMembers)
    return this
  }

  fun build(): MdlFamilyAccount {
    return MdlFamilyAccount(familyMembers)
  }
}
