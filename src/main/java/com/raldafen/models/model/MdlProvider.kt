/*
 * Immutable provider record that Gson fills from snake_case JSON keys. Every field is a Guava
 * Optional that defaults to absent, so a missing key stays distinct from a present value. Changes
 * go through MdlProviderBuilder: toBuilder() seeds a builder from the current values, builder()
 * starts from an empty one, and withPhotoUrl() uses that round trip to return a modified copy.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName
import java.util.Calendar

/**
 * photoUrl is read from either photo_url or image_url in JSON, but Gson always writes it back as
 * photo_url.
 */
data class MdlProvider(
  @SerializedName("id")
  val id: Optional<Int> = Optional.absent(),
  @SerializedName("fullname")
  val fullName: Optional<String> = Optional.absent(),
  @SerializedName("specialty")
  val specialty: Optional<String> = Optional.absent(),
  @SerializedName("start_date")
  val startDate: Optional<Calendar> = Optional.absent(),
  @SerializedName("last_appointment")
  val lastAppointment: Optional<Calendar> = Optional.absent(),
  @SerializedName(value = "photo_url", alternate = ["image_url"])
  val photoUrl: Optional<String> = Optional.absent(),
  @SerializedName("reason_for_visit")
  val reasonForVisit: Optional<String> = Optional.absent(),
  @SerializedName("primary_diagnosis")
  val primaryDiagnosis: Optional<String> = Optional.absent(),
  @SerializedName("aftercare_instructions_url")
  val aftercareInstructionsUrl: Optional<String> = Optional.absent(),
  @SerializedName("after_care_instruction_completed")
  val aftercareInstructionsCompleted: Optional<Boolean> = Optional.absent(),
  @SerializedName("claim_form_url")
  val claimFormUrl: Optional<String> = Optional.absent(),
  @SerializedName("unread_count")
  val unreadCount: Optional<Int> = Optional.absent(),
  @SerializedName("most_recent_message")
  val mostRecentMessage: Optional<MdlTextMessage> = Optional.absent(),
  @SerializedName("cust_appointment_id")
  val appointment: Optional<Int> = Optional.absent(),
  @SerializedName("patient_id")
  val patient: Optional<Int> = Optional.absent()
) {

  /**
   * This instance is left untouched because all its fields are vals; the result is what the
   * builder, seeded from this, produces with photoUrl replaced.
   */
  fun withPhotoUrl(photoUrl: String): MdlProvider {
    return this.toBuilder().photoUrl(photoUrl).build()
  }

  fun toBuilder(): MdlProviderBuilder {
    return MdlProviderBuilder(this)
  }

  companion object {

    @JvmStatic
    fun builder(): MdlProviderBuilder {
      return MdlProviderBuilder()
    }
  }
}
