/*
 * Builds a behavioral history question field by field. The builder starts from the seven Optional
 * values of a seed instance, and chained setters replace any of them before build hands the
 * current values to the constructor. Setters may be called in any order and any number of times:
 * the last call for a field wins, and fields that are never set keep the seed's value.
 */
package com.raldafen.models.model

import com.google.common.base.Optional

@Suppress("MemberVisibilityCanBePrivate", "unused")
class MdlBehavioralHistoryQuestionBuilder  (mdlBehavioralHistoryQuestion: MdlBehavioralHistoryQuestion = MdlBehavioralHistoryQuestion()) {
  private var questionBehavioralHealthReasons: Optional<String> = mdlBehavioralHistoryQuestion.questionBehavioralHealthReasons
  private var questionBehavioralHealthDescription: Optional<String> = mdlBehavioralHistoryQuestion.questionBehavioralHealthDescription
  private var questionBehavioralMedicalConditions: Optional<String> = mdlBehavioralHistoryQuestion.questionBehavioralMedicalConditions
  private var questionHospitalized: Optional<String> = mdlBehavioralHistoryQuestion.questionHospitalized
  private var questionBehavioralFamilyHistory: Optional<String> = mdlBehavioralHistoryQuestion.questionBehavioralFamilyHistory
  private var questionFamilyHospitalized: Optional<String> = mdlBehavioralHistoryQuestion.questionFamilyHospitalized
  private var questionCounselingPreference: Optional<String> = mdlBehavioralHistoryQuestion.questionCounselingPreference

  /**
   * Each setter wraps its argument with Optional.fromNullable, so passing null clears the field to
   * absent instead of keeping the old value. Because apply returns this builder, calls chain, as
   * in questionHospitalized("yes").questionFamilyHospitalized(null).build().
   */
  fun questionBehavioralHealthReasons(questionBehavioralHealthReasons: String?) = apply { this.questionBehavioralHealthReasons = Optional.fromNullable(questionBehavioralHealthReasons) }
  fun questionBehavioralHealthDescription(questionBehavioralHealthDescription: String?) = apply { this.questionBehavioralHealthDescription = Optional.fromNullable(questionBehavioralHealthDescription) }
  fun questionBehavioralMedicalConditions(questionBehavioralMedicalConditions: String?) = apply { this.questionBehavioralMedicalConditions = Optional.fromNullable(questionBehavioralMedicalConditions) }
  fun questionHospitalized(questionHospitalized: String?) = apply { this.questionHospitalized = Optional.fromNullable(questionHospitalized) }
  fun questionBehavioralFamilyHistory(questionBehavioralFamilyHistory: String?) = apply { this.questionBehavioralFamilyHistory = Optional.fromNullable(questionBehavioralFamilyHistory) }
  fun questionFamilyHospitalized(questionFamilyHospitalized: String?) = apply { this.questionFamilyHospitalized = Optional.fromNullable(questionFamilyHospitalized) }
  fun questionCounselingPreference(questionCounselingPreference: String?) = apply { this.questionCounselingPreference = Optional.fromNullable(questionCounselingPreference) }

  /**
   * Named arguments bind each field to its matching constructor parameter. Reading the fields does
   * not reset them, so one builder can produce several instances.
   */
  fun build(): MdlBehavioralHistoryQuestion = MdlBehavioralHistoryQuestion(
        questionBehavioralHealthReasons = questionBehavioralHealthReasons,
        questionBehavioralHealthDescription = questionBehavioralHealthDescription,
        questionBehavioralMedicalConditions = questionBehavioralMedicalConditions,
        questionHospitalized = questionHospitalized,
        questionBehavioralFamilyHistory = questionBehavioralFamilyHistory,
        questionFamilyHospitalized = questionFamilyHospitalized,
        questionCounselingPreference = questionCounselingPreference)

}
