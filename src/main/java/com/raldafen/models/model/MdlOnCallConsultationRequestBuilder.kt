/*
 * Collects the fields of an on-call consultation request in mutable Optional slots and turns them
 * into an MdlOnCallConsultationRequest. The constructor fills every slot from a starting request,
 * which is a fresh default one unless the caller passes an existing request to copy and adjust.
 * Each setter replaces one slot and returns the builder, so calls can be chained in any order.
 * build() reads the slots as they are at the moment it is called.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.raldafen.models.enumz.fwf.FwfState

/**
 * Passing an existing request copies all seventeen of its Optional values, so building without any
 * setter calls gives a request with the same field values.
 */
class MdlOnCallConsultationRequestBuilder(mdlOnCallConsultationRequest: MdlOnCallConsultationRequest = MdlOnCallConsultationRequest()) {
    /**
     * Slots hold Optional rather than nullable types, and absent marks a field that has no value.
     */
    private var consultationState: Optional<FwfState> = mdlOnCallConsultationRequest.consultationState
    private var user: Optional<MdlOnCallConsultationUser> = mdlOnCallConsultationRequest.user
    private var chiefComplaint: Optional<String> = mdlOnCallConsultationRequest.chiefComplaint
    private var conceptId: Optional<Int> = mdlOnCallConsultationRequest.conceptId
    private var shareMedicalHistory: Optional<Boolean> = mdlOnCallConsultationRequest.shareMedicalHistory
    private var raldafenNotAvailable: Optional<String> = mdlOnCallConsultationRequest.raldafenNotAvailable
    private var videoBackend: Optional<String> = mdlOnCallConsultationRequest.videoBackend
    private var parentUserId: Optional<String> = mdlOnCallConsultationRequest.parentUserId
    private var chiefComplaintComments: Optional<String> = mdlOnCallConsultationRequest.chiefComplaintComments
    private var contactSpecialist: Optional<String> = mdlOnCallConsultationRequest.contactSpecialist
    private var primaryCareEntry: Optional<String> = mdlOnCallConsultationRequest.primaryCareEntry
    private var finalAmount: Optional<String> = mdlOnCallConsultationRequest.finalAmount
    private var promoCode: Optional<String> = mdlOnCallConsultationRequest.promoCode
    private var discountedAmount: Optional<String> = mdlOnCallConsultationRequest.discountedAmount
    private var host: Optional<String> = mdlOnCallConsultationRequest.host
    private var browser: Optional<String> = mdlOnCallConsultationRequest.browser
    private var translatorLanguageId: Optional<Int> = mdlOnCallConsultationRequest.translatorLanguageId

    /**
     * Optional.fromNullable maps null to absent, so passing null clears a slot instead of keeping
     * the earlier value; apply returns this builder for chaining, and every setter below follows
     * the same rule.
     */
    fun consultationState(consultationState: FwfState?) = apply { this.consultationState = Optional.fromNullable(consultationState) }
    fun user(user: MdlOnCallConsultationUser?) = apply { this.user = Optional.fromNullable(user) }
    fun chiefComplaint(chiefComplaint: String?) = apply { this.chiefComplaint = Optional.fromNullable(chiefComplaint) }
    fun conceptId(conceptId: Int?) = apply { this.conceptId = Optional.fromNullable(conceptId) }
    fun shareMedicalHistory(shareMedicalHistory: Boolean?) = apply { this.shareMedicalHistory = Optional.fromNullable(shareMedicalHistory) }
    fun raldafenNotAvailable(raldafenNotAvailable: String?) = apply { this.raldafenNotAvailable = Optional.fromNullable(raldafenNotAvailable) }
    fun videoBackend(videoBackend: String?) = apply { this.videoBackend = Optional.fromNullable(videoBackend) }
    fun parentUserId(parentUserId: String?) = apply { this.parentUserId = Optional.fromNullable(parentUserId) }
    fun chiefComplaintComments(chiefComplaintComments: String?) = apply { this.chiefComplaintComments = Optional.fromNullable(chiefComplaintComments) }
    fun contactSpecialist(contactSpecialist: String?) = apply { this.contactSpecialist = Optional.fromNullable(contactSpecialist) }
    fun primaryCareEntry(primaryCareEntry: String?) = apply { this.primaryCareEntry = Optional.fromNullable(primaryCareEntry) }
    fun finalAmount(finalAmount: String?) = apply { this.finalAmount = Optional.fromNullable(finalAmount) }
    fun promoCode(promoCode: String?) = apply { this.promoCode = Optional.fromNullable(promoCode) }
    fun discountedAmount(discountedAmount: String?) = apply { this.discountedAmount = Optional.fromNullable(discountedAmount) }
    fun host(host: String?) = apply { this.host = Optional.fromNullable(host) }
    fun browser(browser: String?) = apply { this.browser = Optional.fromNullable(browser) }
    fun translatorLanguageId(translatorLanguageId: Int?) = apply { this.translatorLanguageId = Optional.fromNullable(translatorLanguageId) }

    /**
     * Arguments are passed by position, so this order must match the request constructor's
     * parameter order; swapping two slots of the same type, such as finalAmount and
     * discountedAmount, would still compile but would silently exchange their values. build() can
     * be called repeatedly, and later setter calls only reassign slots, so they leave requests
     * that were already built unchanged.
     */
    fun build() = MdlOnCallConsultationRequest(
        consultationState,
        user,
        chiefComplaint,
        conceptId,
        shareMedicalHistory,
        raldafenNotAvailable,
        videoBackend,
        parentUserId,
        chiefComplaintComments,
        contactSpecialist,
        primaryCareEntry,
        finalAmount,
        promoCode,
        discountedAmount,
        host,
        browser,
        translatorLanguageId
    )
}
