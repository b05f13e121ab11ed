package com.raldafen.models.model

import com.google.common.base.Optional

/**
 * The builder is seeded from an existing update, so build() with no setters returns an equal copy;
 * the default argument starts it absent.
 */
class MdlPatientPrimaryCarePhysicianOptInUpdateBuilder(mdlPatientPrimaryCarePhysicianOptInUpdate: MdlPatientPrimaryCarePhysicianOptInUpdate = MdlPatientPrimaryCarePhysicianOptInUpdate()) {

  //Fields
  private var answer: Optional<Boolean?> = mdlPatientPrimaryCarePhysicianOptInUpdate.answer

  /**
   * Sets the [MdlPatientPrimaryCarePhysicianOptInUpdate] answer.
   */
  fun answer(answer: Boolean?) = apply {
    // fromNullable turns a null argument into absent, so answer(null) clears the field rather than
    // storing a present null.
    this.answer = Optional.fromNullable(answer)
  }

  /**
   * Builds the [MdlPatientPrimaryCarePhysicianOptInUpdate] based on the details provided to this builder.
   *
   * @return [MdlPatientPrimaryCarePhysicianOptInUpdate] with the provided details
   */
  fun build() = MdlPatientPrimaryCarePhysicianOptInUpdate(answer)

}
