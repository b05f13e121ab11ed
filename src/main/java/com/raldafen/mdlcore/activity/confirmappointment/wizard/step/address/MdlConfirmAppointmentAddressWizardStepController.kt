/*
 * Supplies the data work behind the address step through AccountCenter: a billing address to
 * prefill from the account, and a way to save an entered address back to the account detail.
 */
package com.raldafen.mdlcore.activity.confirmappointment.wizard.step.address

import com.raldafen.common.extensions.flatMapOptional
import com.raldafen.mdlcore.center.account.AccountCenter
import com.raldafen.mdlcore.fwfrodeo.fwf.model.FwfAddress
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoController
import com.raldafen.models.api.MdlStateWrapper
import io.reactivex.Maybe
import javax.inject.Inject

class MdlConfirmAppointmentAddressWizardStepController @Inject constructor(
        private val accountCenter: AccountCenter): MdlRodeoController() {

    /**
     * Prefers the saved card's billing data. If there is no card or no billing data, it falls back
     * to the primary family member's address. It completes empty when that member is missing or
     * has no address.
     */
    val billingAddress = accountCenter
            .accountDetail
            .flatMap { patient ->
                val primaryFamilyMember = patient.getPrimaryFamilyMember()
                accountCenter
                        .creditCard
                        .flatMapOptional { it.creditCardBillingData }
                        .map(FwfAddress.Companion::fromCreditCardBillingData)
                        .switchIfEmpty(
                                if (primaryFamilyMember != null && primaryFamilyMember.hasAddress) {
                                    Maybe.just(FwfAddress.fromFamilyMember(primaryFamilyMember))
                                } else {
                                    Maybe.empty()
                                })
            }


    /**
     * Update the active patient's address with the provided values
     */
    fun updateAddress(pAddress: FwfAddress) = accountCenter
            .accountDetail
            .flatMapCompletable { patient ->
                accountCenter.updateAccountDetail(
                        patient
                                .toBuilder()
                                .address1(pAddress.addressLine1)
                                .address2(pAddress.addressLine2)
                                .city(pAddress.city)
                                .stateWrapper(MdlStateWrapper.newObjectWithAbbreviation(pAddress.state?.name))
                                .zip(pAddress.zipCode)
                                .build()
                )
            }
}
